/*
 * Declares InstitutionalLoginModule, an empty class the login factories take.
 */
package app.config

class InstitutionalLoginModule
