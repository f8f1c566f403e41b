package com.belriria.student.feature.dashboard.learning.lesson.user_progress

import androidx.fragment.app.Fragment
import userprogress.UserProgressSummaryViewModel

// Minimal: only the members app/callbacks call; the screen itself is written elsewhere.
open class UserProgressSummaryFragment : Fragment() {
    lateinit var viewModel: UserProgressSummaryViewModel
}
