/*
 * A class as the API returns it. Only id is required.
 */
package classroom

class ClassroomResponse(
    val id: String,
    val code: String?,
    val name: String?,
    val targetLanguageCode: String?,
    val openAssignments: Int?,
)
