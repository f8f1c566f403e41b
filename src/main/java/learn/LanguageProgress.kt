/*
 * The learner's current language, content language and course, together with all offered
 * languages.
 */
package learn

data class LanguageProgress(
    val learnedLanguageCode: String = "",
    val contentLanguageCode: String? = null,
    val courseId: Long = 0,
    val languages: List<CourseLanguage> = emptyList(),
)
