/*
 * Bottom-sheet dialog that leaves the current classroom after confirmation. In onCreate, a
 * coroutine in the fragment's lifecycle scope waits for the shared view model to emit a non-null
 * classroom and takes its id. It then calls awaitConfirmation and only afterwards calls
 * leaveClassroom. The layout binds both view models, and two observers are registered when the
 * view is created.
 */
package com.belriria.student.feature.classroom.leave

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import classroomleave.ClassroomMenuLeaveViewModel
import classroomleave.LeaveResultObserver
import classroomleave.LeaveStateObserver
import classroomshared.ClassroomSharedViewModel
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseBottomSheetDialogFragment
import app.databinding.FragmentClassroomLeaveBinding as ClassroomMenuLeaveBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import lifecycle.launchOnViewLifecycle as observe
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ClassroomMenuLeaveFragment : BaseBottomSheetDialogFragment() {
    @Inject
    override lateinit var viewModel: ClassroomMenuLeaveViewModel
    private var currentBinding: ClassroomMenuLeaveBinding? = null
    /**
     * Throws NullPointerException outside the span between onCreateView and onDestroyView.
     */
    val binding get() = currentBinding!!

    @Inject
    lateinit var sharedViewModel: ClassroomSharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Waits for the first available classroom
        lifecycleScope.launch {
            // first() stops collecting after one classroom, so a later change of classroom does
            // not change the id used. If the fragment is destroyed before a classroom arrives,
            // lifecycleScope cancels the wait.
            val classCode = sharedViewModel.classroomFlow().filterNotNull().first().id
            viewModel.awaitConfirmation()
            // Reached only after awaitConfirmation returns, and always with the id read above.
            viewModel.leaveClassroom(classCode)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        currentBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_classroom_leave, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Gives the layout the shared view model as well as the fragment's own.
        binding.sharedViewModel = sharedViewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        currentBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(LeaveStateObserver(this))
        observe(LeaveResultObserver(this))
    }
}
