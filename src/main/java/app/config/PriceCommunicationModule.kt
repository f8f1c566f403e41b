/*
 * Memberless class passed as the first argument of providePriceCommunicationViewModel.
 */
package app.config

class PriceCommunicationModule
