/*
 * Pronunciation screen that only carries its dependencies: its view model, the lesson's shared
 * view model, a Glide request manager, a chatbot image descriptor, an audio player helper and a
 * chatbot message handler, all lateinit and set before they are read.
 */
package com.belriria.student.feature.dashboard.learning.exercise.pronunciation

import app.analytics.AudioPlayerHelper
import app.chatbot.ChatbotMessageHandler
import app.imagedescriptor.ChatbotImageDescriptor
import app.presentation.factory.PronunciationViewModelImpl
import com.belriria.student.architecture.base.BaseFragment
import com.bumptech.glide.RequestManager
import lesson.LessonViewModel

class PronunciationFragment : BaseFragment() {
    override lateinit var viewModel: PronunciationViewModelImpl
    lateinit var lessonSharedViewModel: LessonViewModel
    lateinit var requestManager: RequestManager
    lateinit var chatbotImageDescriptor: ChatbotImageDescriptor
    lateinit var audioPlayerHelper: AudioPlayerHelper
    lateinit var chatbotMessageHandler: ChatbotMessageHandler
}
