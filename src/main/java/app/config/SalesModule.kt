/*
 * Memberless class passed first to SalesViewModelProvider.provide.
 */
package app.config

class SalesModule
