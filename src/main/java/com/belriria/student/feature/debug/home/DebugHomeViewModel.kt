/*
 * Backs the debug home screen. user() gives the current profile, base64User copies it to the
 * clipboard and signals textClipped, and the dialog's second and third actions send navigation to
 * the lessons picker. Both signals go out through one-off action channels that the screen
 * collects.
 */
package com.belriria.student.feature.debug.home

import android.content.ClipData
import android.content.ClipboardManager
import android.util.Base64
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.dialog.DialogActionsState
import base.BaseViewModel
import channel.actionChannel
import com.belriria.student.R
import com.belriria.student.model.user.User
import com.google.gson.Gson
import crash.CrashReporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import user.UserRepository

/** The debug home: the user as the backend has it now, copied as base64 JSON; the second and third actions open the lessons picker in mode 0 and 1. */
class DebugHomeViewModel(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
    private val gson: Gson,
    private val clipboard: ClipboardManager,
) : BaseViewModel(crashlytics, userRepository), DialogActionsState {
    /**
     * Nullable, so the screen must accept a null entry; only lessons sends into it here.
     */
    private val directions = actionChannel<NavDirections?>()
    private val clipped = actionChannel<Boolean>()

    fun directions(): Flow<NavDirections?> = directions

    /**
     * Refreshes the profile from the repository; if that flow fails, the cached getUser() value is
     * emitted instead, which can be null.
     */
    fun user(): Flow<User?> = userRepository.refreshProfile().catch { emit(userRepository.getUser()) }

    fun textClipped(): Flow<Boolean> = clipped

    fun base64User() {
        viewModelScope.launch {
            // Without a stored user nothing is copied and no clipped signal is sent.
            val user = userRepository.getUser() ?: return@launch
            // The user is serialised to JSON with Gson, turned into bytes and Base64 encoded with
            // NO_WRAP, so the clip is one line with no newline characters.
            val text = Base64.encodeToString(gson.toJson(user).toByteArray(), Base64.NO_WRAP)
            clipboard.setPrimaryClip(ClipData.newPlainText("user", text))
            clipped.send(true)
        }
    }

    /**
     * An anonymous NavDirections carrying the lessons action and the content type as content_type:
     * 0 from the second action, 1 from the third.
     */
    private fun lessons(contentType: Int) = directions.send(object : NavDirections {
        override val actionId = R.id.action_debugHome_to_debugLessons
        override val arguments = bundleOf("content_type" to contentType)
    })

    /**
     * Every action other than the second and third does nothing.
     */
    override fun onFirstAction() = Unit
    override fun onSecondAction() = lessons(0)
    override fun onThirdAction() = lessons(1)
    override fun onFourthAction() = Unit
    override fun onFifthAction() = Unit
    override fun onSixthAction() = Unit
}
