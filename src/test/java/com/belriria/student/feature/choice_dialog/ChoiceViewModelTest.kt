/*
 * Builds ChoiceViewModelImpl directly with hand-made collaborators and drives its click, resume
 * and cancel callbacks for each ChoiceType, reading loadingState, errors and the actions flow.
 * Settings saves are recorded in saved and suspended on release, so a test can observe the loading
 * state mid-save and then let the save finish. The user repository's logout and deleteUser flows
 * always fail with IOException, and the timer only counts resume calls. These fields are shared by
 * every view model built within one test, so saved accumulates across them.
 */
package com.belriria.student.feature.choice_dialog

import android.os.Looper
import app.network_api.UserApi
import app.timer.LearningTimer
import app.timer.LearningTimerImpl
import choice.LoadingState
import crash.CrashReporter
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import user.UserRepository
import usersettings.UserSettingKey
import usersettings.UserSettingsRepository

/** The choice dialog's rules: loading blocks clicks, failed calls retry under their ids, the timer mode, consent values. */
@RunWith(RobolectricTestRunner::class)
class ChoiceViewModelTest {
    /**
     * Every map passed to updateSettings, in call order; index 0 is the first save made in a test.
     */
    private val saved = mutableListOf<Map<UserSettingKey, Any?>>()
    /**
     * Holds each save's flow at await until completed, which keeps the view model loading; once
     * completed, later saves pass straight through.
     */
    private val release = CompletableDeferred<Unit>()
    private var resumed = 0

    /**
     * The UserApi given to the superclass is a proxy that throws on any call, so any use of it
     * beyond the overridden updateSettings fails the test by name.
     */
    private val settings = object : UserSettingsRepository(unused(UserApi::class.java)) {
        override fun updateSettings(userSettings: Map<UserSettingKey, Any?>): Flow<Unit> = flow {
            saved += userSettings
            release.await()
            emit(Unit)
        }
    }

    /**
     * Builds a dynamic proxy for the interface type whose every method throws
     * UnsupportedOperationException named after that method; Proxy accepts only interfaces for
     * type.
     */
    private fun <T> unused(type: Class<T>): T = type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    })

    /** A user repository whose logout and deleteUser fail once the call runs. */
    private val failingUsers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
        when (method.name) {
            "logout", "deleteUser" -> flow<Unit> { throw IOException("offline") }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as UserRepository

    /**
     * LearningTimer delegates to a real LearningTimerImpl except resume, which only increments
     * resumed. setMode is applied before the view model is returned.
     */
    private fun viewModel(mode: ChoiceType) = ChoiceViewModelImpl(
        object : CrashReporter {}, failingUsers, settings, object : LearningTimer by LearningTimerImpl() { override fun resume() { resumed++ } }, "sr.package",
    ).apply { setMode(mode) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Waits up to 200 ms for the next action and returns null if none arrives; the tests use this
     * null to assert that no action was emitted.
     */
    private fun ChoiceViewModelImpl.nextAction() = runBlocking { withTimeoutOrNull(200) { actions.first() } }

    @Test
    fun consentSaveBlocksClicksUntilDoneAndSavesTheAnswer() {
        val vm = viewModel(ChoiceType.MarketingAndAnalyticalConsent)
        // The first primary click starts the save, which parks on release and leaves
        // PRIMARY_BUTTON_LOADING set.
        vm.onPrimaryButtonClicked()
        idle()
        assertEquals(LoadingState.PRIMARY_BUTTON_LOADING, vm.loadingState.value)
        // Both clicks arrive while loading. saved still holds one map afterwards, so neither click
        // started a second save.
        vm.onSecondaryButtonClicked()
        vm.onPrimaryButtonClicked()
        idle()
        assertEquals(1, saved.size)
        assertEquals(
            mapOf(UserSettingKey.MARKETING_CONSENT_ACCEPTED to true, UserSettingKey.ANALYTICAL_CONSENT_ACCEPTED to true,
                UserSettingKey.CONSENT_MODE_REQUEST_SHOWN to true),
            saved[0],
        )
        // Completing release lets the parked save emit, after which the view model emits
        // Completed.
        release.complete(Unit)
        idle()
        assertEquals(ChoiceAction.Completed, vm.nextAction())

        // A second view model in the same test, so its save is saved[1]. Declining stores false
        // for marketing consent, and the loading state names the secondary button.
        val declined = viewModel(ChoiceType.MarketingAndAnalyticalConsent)
        declined.onSecondaryButtonClicked()
        idle()
        assertEquals(false, saved[1][UserSettingKey.MARKETING_CONSENT_ACCEPTED])
        assertEquals(LoadingState.SECONDARY_BUTTON_LOADING, declined.loadingState.value)
    }

    @Test
    fun failedLogoutAndDeletionOfferRetryUnderTheirIds() {
        // Each mode is paired with the identifier its error must carry; failingUsers makes both
        // calls throw IOException.
        for ((mode, id) in listOf(ChoiceType.Logout to "logout", ChoiceType.DeleteUser to "deleteUser")) {
            val vm = viewModel(mode)
            vm.onPrimaryButtonClicked()
            idle()
            val error = runBlocking { vm.errors.first() }
            assertEquals(id, error.identifier)
            assertNotNull(error.retry)
            assertEquals(LoadingState.NOT_LOADING, vm.loadingState.value)
            // A failure emits no action and leaves the retry on the error; the secondary button
            // then dismisses.
            assertNull(vm.nextAction())
            vm.onSecondaryButtonClicked()
            idle()
            assertEquals(ChoiceAction.Dismiss, vm.nextAction())
        }
    }

    @Test
    fun onlyTheTimerModeResumesTheTimerAndStaysOnCancel() {
        val plain = viewModel(ChoiceType.LeaveLessonConfirmation)
        // In the plain mode neither resume nor cancel touches the timer or emits an action.
        plain.onResume()
        plain.onCancel()
        idle()
        assertEquals(0, resumed)
        assertNull(plain.nextAction())

        val timer = viewModel(ChoiceType.LeaveLessonConfirmationForTimer)
        timer.onResume()
        timer.onCancel()
        idle()
        assertEquals(1, resumed)
        // The timer mode resumes the timer once on onResume and turns a cancel into a stay choice,
        // while the secondary button still leaves.
        assertEquals(ChoiceAction.ChoiceSelectedOnCancel(Choice.STAY_IN_LESSON), timer.nextAction())
        timer.onSecondaryButtonClicked()
        idle()
        assertEquals(ChoiceAction.ChoiceSelected(Choice.LEAVE_LESSON), timer.nextAction())
    }

    @Test
    fun pushRequestReportsDismissalOnceOnResume() {
        val vm = viewModel(ChoiceType.EnablePushNotifications)
        vm.onPrimaryButtonClicked()
        idle()
        // The primary button asks the screen to request the permission.
        assertEquals(ChoiceAction.RequestPushNotifications, vm.nextAction())
        // Two resumes after the request yield a single dismissal choice; the following nextAction
        // times out and returns null.
        vm.onResume()
        vm.onResume()
        idle()
        assertEquals(ChoiceAction.ChoiceSelected(Choice.DISMISS_PUSH_NOTIFICATIONS), vm.nextAction())
        assertNull(vm.nextAction())
    }
}
