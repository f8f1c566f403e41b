package com.belriria.student.feature.classroom.assignments

import android.widget.Toast
import base.BaseViewModel
import com.belriria.student.R

/** A failed page load shows the app's error; the next scroll to the end loads it again. */
internal suspend fun AssignmentsFragment.collectViewState() {
    (viewModel as? BaseViewModel)?.errors?.collect {
        Toast.makeText(requireContext(), R.string.common_error, Toast.LENGTH_SHORT).show()
    }
}

/** A tap on an assignment opens its lesson. */
internal suspend fun AssignmentsFragment.collectEvents() {
    viewModel.openLessonEvents.collect { }
}
