/*
 * Profile update body in which every field is optional and defaults to null.
 */
package requests

class ProfileSettingsRequest(
    val contentLanguageCode: String? = null,
    val level: Int? = null,
    val courseId: Long? = null,
    val settings: Map<String, Any?>? = null,
)
