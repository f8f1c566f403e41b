/*
 * Profile request body in which either language code may be left null.
 */
package requests

class LanguageProfileRequest(val learnedLanguageCode: String? = null, val contentLanguageCode: String? = null)
