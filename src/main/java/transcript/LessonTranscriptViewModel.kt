/*
 * Transcript view model contract with no members, and an implementation on the androidx ViewModel.
 */
package transcript

import androidx.lifecycle.ViewModel

// Only what app/config's LessonTranscriptViewModelFactory names.
interface LessonTranscriptViewModel

class LessonTranscriptViewModelImpl : ViewModel(), LessonTranscriptViewModel
