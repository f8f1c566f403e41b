/*
 * Runs a picture exercise over a single-answer check, which holds the answer items and result the
 * screen shows. start reads the answers, image URL and question from the step's JSON and builds
 * the exercise with the given function. A tapped answer becomes an evaluation request for the
 * exercise repository, whose reply sets the check's result.
 */
package app.imagedescriptor

import androidx.lifecycle.viewModelScope
import app.audio.AudioPlayerViewModel
import app.elviren.AnswerItem
import base.BaseViewModel
import app.answer.GapOption
import com.belriria.student.model.learning.exercise.ImageDescriptorExercise
import com.belriria.student.model.learning.exercise.WhatIsOnThePictureExercise
import com.google.gson.JsonObject
import crash.CrashReporter
import exercise.ExerciseRepository
import exercise.SingleAnswerCheck
import exercise.options
import exercise.string
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import requests.ExerciseEvaluationRequest
import user.UserRepository

typealias ImageDescriptorViewModel<T> = imagedescriptor.ImageDescriptorViewModel<T>

/** A picture exercise: the step's image and spoken question; a tapped answer goes to the backend. */
class ImageDescriptorViewModelImpl<T : ImageDescriptorExercise>(
    crashReporter: CrashReporter,
    userRepository: UserRepository,
    private val exerciseRepository: ExerciseRepository,
    private val exerciseOf: (String?, String?, List<GapOption>) -> T,
) : BaseViewModel(crashReporter, userRepository), ImageDescriptorViewModel<T> {
    private val check = SingleAnswerCheck(viewModelScope)
    override val exercise = MutableStateFlow<T?>(null)
    override val answerItems = check.answerItems
    override val result = check.result

    override fun start(lessonId: Long, exerciseId: Long, data: JsonObject?) {
        // Only the first start takes effect; later calls keep the first exercise and ids.
        if (exercise.value != null) return
        // The ids are set before the exercise is published, as evaluate reads exerciseId.
        check.lessonId = lessonId
        check.exerciseId = exerciseId
        val answers = data.options("answers")
        check.options.value = answers
        exercise.value = exerciseOf(data.string("image_url"), data.string("question"), answers)
    }

    override fun onAnswerClicked(item: AnswerItem) {
        // A null request from the check means nothing is sent.
        val request = check.select(item.answer.id) ?: return
        viewModelScope.launch { evaluate(request) }
    }

    private suspend fun evaluate(request: ExerciseEvaluationRequest) {
        // The retry action re-sends the same request.
        exerciseRepository.evaluate(check.exerciseId, request).onEach { check.result.value = it.isCorrect }
            .processErrors { retry("evaluateExercise") { evaluate(request) } }.collect()
    }
}

/** Builds [ImageDescriptorViewModelImpl] from its eight providers (the first three are the ones it uses). */
class ImageDescriptorViewModelImplFactory(vararg providers: javax.inject.Provider<*>) :
    app.inject.InstanceProvider<ImageDescriptorViewModel<WhatIsOnThePictureExercise>> {
    private val p = providers

    /**
     * The builder takes image URL, question and answers in that order, matching the call in start;
     * providers beyond position 2 are not read.
     */
    override fun get() = ImageDescriptorViewModelImpl(
        p[0].get() as CrashReporter, p[1].get() as UserRepository, p[2].get() as ExerciseRepository, ::WhatIsOnThePictureExercise,
    )
}
