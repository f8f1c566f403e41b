/*
 * Declares CryptoModule, a class with no members.
 */
package app.config

class CryptoModule
