/*
 * A profile response carrying the language progress, null when absent.
 */
package profile

import learn.LanguageProgress

class LanguageProgressProfileResponse(val languageProgress: LanguageProgress? = null)
