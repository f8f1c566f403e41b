/*
 * Adapts callbacks from Play services tasks, fragment results, tab mediators, toolbar menus,
 * player listeners and crash reporting onto one target object. Each override casts target to
 * whatever type it needs. Only invoke and handleResult branch on kind; the others assume one fixed
 * target type. The method with real logic is then, which turns a finished report-enqueue Task into
 * a Boolean and deletes the on-disk report after a success.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentResultListener
import bridge.AnalyticsBridge
import com.appsflyer.internal.AFb1vSDK
import com.appsflyer.internal.AFf1iSDK
import com.appsflyer.internal.AFf1lSDK
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.messaging.FirebaseMessaging
import com.belriria.student.R
import com.belriria.student.feature.choice_dialog.Choice
import com.belriria.student.feature.dashboard.learning.lesson_item_container.LessonItemContainerFragment
import com.belriria.student.feature.dashboard.practice.PracticeFragment
import com.belriria.student.feature.dashboard.profile.ProfileFragment
import com.belriria.student.feature.onboarding.OnboardingActivity
import com.belriria.student.feature.onboarding.study_plan.StudyPlanFragment
import crash.CrashEvent
import crash.EventSubscriber
import dispatch.Dispatcher
import log.ReportLogger
import media.Listeners
import player.PlayerCallbacks
import player.PlayerChange
import report.QueuedReport
import report.ReportEvent
import report.ReportSender
import result.ResultCallback
import java.io.File

/**
 * Shared callback implementation: [kind] selects the behaviour of a call and
 * [target] is the object the callback acts on.
 */
class CallbackDispatcher(val target: Any, val kind: Int) :
    Listeners.Event,
    ResultCallback,
    AFf1iSDK,
    OnSuccessListener<Any?>,
    OnCompleteListener<Any?>,
    EventSubscriber,
    FragmentResultListener,
    TabLayoutMediator.TabConfigurationStrategy,
    Dispatcher.Handler,
    Continuation<Any?, Any?>,
    Toolbar.OnMenuItemClickListener {

    override fun handleEvent(p1: CrashEvent) {
        // Both arguments are cast, so the incoming event must be a ReportEvent and not merely any
        // CrashEvent.
        AnalyticsBridge.forwardEvent(target as AnalyticsBridge, p1 as ReportEvent)
    }

    override fun onConfigureTab(p1: TabLayout.Tab, p2: Int) {
        target as PracticeFragment
        // Positions 0, 1 and 2 map to the practice, vocabulary and grammar labels. Any other
        // position throws IllegalArgumentException, so a pager with more than three pages would
        // fail here.
        p1.setText(
            when (p2) {
                0 -> target.getString(R.string.practiceFragmentPracticeLabel)
                1 -> target.getString(R.string.practiceFragmentVocabularyLabel)
                2 -> target.getString(R.string.practiceFragmentGrammarLabel)
                else -> throw IllegalArgumentException("Invalid practice pager tab position!")
            }
        )
    }

    override fun invoke(p1: Any?) {
        p1 as PlayerCallbacks.Listener
        // kind 0 reads target as audio attributes; any other kind reads it as a PlayerChange.
        when (kind) {
            0 -> p1.onAttributesChanged(target as androidx.media3.common.AudioAttributes)
            else -> p1.onPlayerChange(target as PlayerChange)
        }
    }

    override fun handleResult(p1: Any?) {
        p1 as ActivityResult
        // kind 2 handles the login choice for OnboardingActivity; all other kinds handle the
        // recommended level for StudyPlanFragment.
        when (kind) {
            2 -> {
                target as OnboardingActivity
                val result: Choice?
                if (p1.resultCode == Activity.RESULT_OK && p1.data?.hasExtra("DKT_LOGIN_BUNDLE_KEY") == true) {
                    // API 33 and later use the typed getParcelable. Older versions read an untyped
                    // Parcelable and use a safe cast, which yields null when the object is not a
                    // Choice.
                    result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        p1.data?.extras?.getParcelable("DKT_LOGIN_BUNDLE_KEY", Choice::class.java)
                    } else {
                        p1.data?.extras?.getParcelable<Parcelable>("DKT_LOGIN_BUNDLE_KEY") as? Choice
                    }

                    // Because of the non-null assertion, an extra that is present but not readable
                    // as a Choice throws here instead of reaching the view model.
                    target.activityViewModel.onLoginChoiceResult(result!!)
                }
            }
            else -> {
                target as StudyPlanFragment
                (if (p1.resultCode == Activity.RESULT_OK && p1.data?.hasExtra("RECOMMENDED_LEVEL") == true) {
                    p1.data?.getIntExtra("RECOMMENDED_LEVEL", 0)
                } else {
                    null
                }).apply {
                    target.viewModel.onRecommendedLevelResult(this)
                }
            }
        }
    }

    override fun onSuccess(p1: Any?) {
        FirebaseMessaging.f(target as FirebaseMessaging, p1 as com.google.firebase.messaging.K_2)
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        target as LessonItemContainerFragment
        bundle.getBoolean("LESSON_CONTENT_FINISHED")
        target.viewModel.onLessonContentFinished()
    }

    /**
     * Every menu item counts as handled.
     */
    override fun onMenuItemClick(p0: MenuItem): Boolean {
        target as ProfileFragment
        target.viewModel.onProfileMenuClicked()
        return true
    }

    override fun then(p0: Task<Any?>): Any? {
        target as ReportSender
        // The method returns true once the enqueue task succeeded, even if deleting the file then
        // fails, since that only logs a warning. A failed task logs its exception and returns
        // false.
        val successful = p0.isSuccessful
        val logger = ReportLogger.instance
        val enqueued: Boolean
        if (successful) {
            // On success the task result must be a QueuedReport; its id is logged before its file
            // is removed.
            val result = p0.result as QueuedReport
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + result.reportId(), null)
            val file: File = result.reportFile()
            // File.delete returns false rather than throwing, for example when the file is already
            // gone, so that case produces only the warning.
            if (file.delete()) {
                logger.debug("Deleted report file: " + file.path, null)
            } else {
                logger.warn("Crashlytics could not delete report file: " + file.path, null)
            }
            enqueued = true
        } else {
            logger.warn("Crashlytics report could not be enqueued to DataTransport", p0.exception)
            enqueued = false
        }
        return enqueued
    }

    override fun onComplete(p0: Task<Any?>) {
        // The task outcome is ignored, and target must be an Intent.
        com.google.firebase.messaging.M_2.a(target as Intent)
    }

    override fun onRemoteConfigUpdateFinished(p0: AFf1lSDK) {
        AFb1vSDK.e(target as AFb1vSDK, p0)
    }
}
