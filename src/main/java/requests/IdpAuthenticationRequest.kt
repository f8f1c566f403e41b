/*
 * Request body for signing in with an identity provider's token; the device is optional.
 */
package requests

class IdpAuthenticationRequest(val token: String, val deviceId: String? = null)
