/*
 * Sign-in request body: provider tokens, device, language and the register, merge and sync flags.
 */
package requests

class LoginRequest(
    val provider: String,
    val idToken: String?,
    val accessToken: String?,
    val deviceId: String,
    val languageCode: String,
    val rememberMe: Boolean,
    val shouldRegister: Boolean,
    val shouldMerge: Boolean,
    val shouldSync: Boolean,
    val useTestDeviceId: Boolean,
)
