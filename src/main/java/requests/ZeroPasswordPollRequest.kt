/*
 * Request body that polls the zero-password flow with its poll token.
 */
package requests

class ZeroPasswordPollRequest(val pollToken: String)
