package com.belriria.student.feature.dashboard.learning.chatbot.microphone_permission

import com.belriria.student.architecture.base.BaseFragment

class MicrophonePermissionFragment : BaseFragment() {
    override lateinit var viewModel: MicrophonePermissionViewModel
}
