/*
 * Request body that starts the zero-password flow for an email.
 */
package requests

class ZeroPasswordInitiationRequest(val email: String)
