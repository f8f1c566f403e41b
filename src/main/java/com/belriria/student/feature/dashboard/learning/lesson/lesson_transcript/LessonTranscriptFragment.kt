package com.belriria.student.feature.dashboard.learning.lesson.lesson_transcript

import androidx.fragment.app.Fragment

// Only what app/config's LessonTranscriptViewModelFactory names: the fragment that scopes its view model.
class LessonTranscriptFragment : Fragment()
