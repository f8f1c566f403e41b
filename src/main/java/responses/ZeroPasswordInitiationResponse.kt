/*
 * Response to starting the zero-password flow, holding the token to poll with.
 */
package responses

class ZeroPasswordInitiationResponse(val pollToken: String? = null)
