package com.belriria.student.feature.dashboard

import androidx.fragment.app.Fragment

/** Stands in for the Learn tab (the start destination) until LearnFragment compiles; deleted then. */
class DashboardTabPlaceholderFragment : Fragment()
