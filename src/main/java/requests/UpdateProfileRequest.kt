/*
 * Profile update body in which the name and the learned language code are both optional.
 */
package requests

class UpdateProfileRequest(val name: String? = null, val learnedLanguageCode: String? = null)
