/*
 * A lesson's content state: lock and completion flags, optional texts and optional components.
 */
package model

interface LessonContent {
    val isLocked: Boolean
    val isCompleted: Boolean
    val hint: String?
    val note: String?
    val footer: String?
    val subtitle: String?
    val components: List<Any>?
}
