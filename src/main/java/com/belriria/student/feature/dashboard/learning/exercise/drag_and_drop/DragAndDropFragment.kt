package com.belriria.student.feature.dashboard.learning.exercise.drag_and_drop

import androidx.fragment.app.Fragment

/** The drag-and-drop exercise; only its list wiring exists. */
class DragAndDropFragment : Fragment()
