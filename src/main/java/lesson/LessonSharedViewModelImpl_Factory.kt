/*
 * Exposes LessonSharedViewModelImplFactory under another name. It passes its providers straight
 * through and returns whatever that factory's get returns.
 */
package lesson

import app.inject.InstanceProvider
import app.lesson.LessonSharedViewModelImplFactory

/** The flash-card pager's name for the lesson factory (the lesson host has normally made the lesson already). */
class LessonSharedViewModelImpl_Factory(vararg providers: InstanceProvider<*>?) : InstanceProvider<LessonSharedViewModel> {
    private val factory = LessonSharedViewModelImplFactory(*providers)
    override fun get(): LessonSharedViewModel = factory.get()
}
