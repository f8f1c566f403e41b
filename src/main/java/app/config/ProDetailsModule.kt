/*
 * Memberless class passed as the first argument of provideProDetailsViewModel.
 */
package app.config

class ProDetailsModule
