package lesson

import app.inject.InstanceProvider
import app.lesson.LessonSharedViewModelImplFactory

/** As app.lesson.LessonSharedViewModelImplFactory. */
class LessonSharedViewModelImpl_Factory(vararg providers: InstanceProvider<*>?) : hb.d_2<LessonSharedViewModel> {
    private val factory = LessonSharedViewModelImplFactory(*providers)
    override fun get() = factory.get()
}
