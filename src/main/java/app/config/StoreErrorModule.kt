/*
 * Empty class declaring no members, fields or constructor parameters.
 */
package app.config

class StoreErrorModule
