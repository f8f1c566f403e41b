/*
 * An empty ViewModel that implements MicrophonePermissionViewModel without adding state.
 */
package com.belriria.student.feature.dashboard.learning.chatbot.microphone_permission

import androidx.lifecycle.ViewModel

class MicrophonePermissionViewModelImpl : ViewModel(), MicrophonePermissionViewModel
