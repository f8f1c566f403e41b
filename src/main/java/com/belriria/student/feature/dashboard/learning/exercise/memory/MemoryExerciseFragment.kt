/*
 * Memory exercise screen that only carries its dependencies: its view model, the lesson's shared
 * view model, an audio helper, a Glide request manager and a memory-exercise helper, all lateinit
 * and set before use.
 */
package com.belriria.student.feature.dashboard.learning.exercise.memory

import app.analytics.AudioPlayerHelper
import app.memory.MemoryExerciseHelper
import com.belriria.student.architecture.base.BaseFragment
import com.bumptech.glide.RequestManager
import lesson.LessonViewModel
import memoryexercise.MemoryExerciseViewModel

class MemoryExerciseFragment : BaseFragment() {
    override lateinit var viewModel: MemoryExerciseViewModel
    lateinit var lessonSharedViewModel: LessonViewModel
    lateinit var audioPlayerHelper: AudioPlayerHelper
    lateinit var requestManager: RequestManager
    lateinit var memoryExerciseHelper: MemoryExerciseHelper
}
