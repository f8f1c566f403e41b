/*
 * Supplies the classroom ViewModel to Dagger, scoped to the activity that hosts the assignments
 * fragment, so lookups made from that activity share one instance. get() fetches the fragment from
 * its provider on each call and passes it to the companion function.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import classroom.ClassroomViewModel
import classroom.ClassroomViewModelBase
import com.belriria.student.feature.classroom.assignments.AssignmentsFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AssignmentsViewModelProvider : Factory<ClassroomViewModelBase> {
  private lateinit var module: AssignmentsModule

  private lateinit var fragmentProvider: Provider<AssignmentsFragment>

  private lateinit var providerProvider: Provider<ClassroomViewModel>

  constructor(module: AssignmentsModule, fragmentProvider: Provider<AssignmentsFragment>, providerProvider: Provider<ClassroomViewModel>) {
    this.module = module
    this.fragmentProvider = fragmentProvider
    this.providerProvider = providerProvider
  }

  public override fun `get`(): ClassroomViewModelBase =
      provideAssignmentsViewModel(module, fragmentProvider.get(), providerProvider)

  public companion object {
    // requireActivity() throws IllegalStateException if the fragment is not attached. The factory
    // around the provider only builds a ClassroomViewModel when the activity's store has none yet.
    public fun provideAssignmentsViewModel(
      module: AssignmentsModule,
      fragment: AssignmentsFragment,
      provider: Provider<ClassroomViewModel>,
    ): ClassroomViewModelBase =
        Preconditions.checkNotNullFromProvides(ViewModelProvider(fragment.requireActivity(), ActivityViewModelFactory(provider)).get(ClassroomViewModel::class.java))
  }
}
