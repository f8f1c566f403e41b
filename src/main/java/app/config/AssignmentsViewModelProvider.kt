package app.config

import androidx.lifecycle.ViewModelProvider
import classroom.ClassroomViewModel
import classroom.ClassroomViewModelBase
import com.belriria.student.feature.classroom.assignments.AssignmentsFragment
import dagger.internal.Preconditions

class AssignmentsViewModelProvider : hb.b_2<ClassroomViewModelBase> {
  private lateinit var module: AssignmentsModule

  private lateinit var fragmentProvider: mb.a_2<AssignmentsFragment>

  private lateinit var providerProvider: mb.a_2<ClassroomViewModel>

  constructor(module: AssignmentsModule, fragmentProvider: mb.a_2<AssignmentsFragment>, providerProvider: mb.a_2<ClassroomViewModel>) {
    this.module = module
    this.fragmentProvider = fragmentProvider
    this.providerProvider = providerProvider
  }

  public override fun `get`(): ClassroomViewModelBase =
      provideAssignmentsViewModel(module, fragmentProvider.get(), providerProvider)

  public companion object {
    // Scoped to the host activity, so all fragments in that activity share one ClassroomViewModel;
    // the factory builds it only when the store has none yet.
    public fun provideAssignmentsViewModel(
      module: AssignmentsModule,
      fragment: AssignmentsFragment,
      provider: mb.a_2<ClassroomViewModel>,
    ): ClassroomViewModelBase =
        Preconditions.checkNotNullFromProvides(ViewModelProvider(fragment.requireActivity(), ActivityViewModelFactory(provider)).get(ClassroomViewModel::class.java))
  }
}
