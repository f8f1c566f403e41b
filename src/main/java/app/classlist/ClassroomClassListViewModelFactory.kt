/*
 * Builds the class list view model from three positional providers: crash reporter, user
 * repository and classroom repository. Fewer than three providers throw an index error on get, and
 * extra ones are ignored.
 */
package app.classlist

import app.inject.InstanceProvider
import classroom.ClassroomRepository
import com.belriria.student.feature.classroom.class_list.ClassroomClassListViewModel
import crash.CrashReporter
import javax.inject.Provider
import user.UserRepository

class ClassroomClassListViewModelFactory(private vararg val providers: Provider<*>) : InstanceProvider<ClassroomClassListViewModel> {
    override fun get() = ClassroomClassListViewModel(
        providers[0].get() as CrashReporter,
        providers[1].get() as UserRepository,
        providers[2].get() as ClassroomRepository,
    )
}
