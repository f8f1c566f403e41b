/*
 * Connects many unrelated listener interfaces to one object: each override (except two branches of
 * invoke) casts target to the type it expects and forwards the call. One instance therefore serves
 * only the interfaces that match the object it was built with, and a wrong target type throws a
 * ClassCastException at the first cast rather than at construction. Only invoke and handleResult
 * branch on kind; every other override ignores it.
 */
package app.callbacks

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentResultListener
import bridge.AnalyticsBridge
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import r8.com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belriria.student.feature.billing.trial_explainer.TrialExplainerFragment
import com.belriria.student.feature.classroom.parent.ClassroomActivity
import com.belriria.student.feature.dashboard.practice.PracticeFragment
import com.belriria.student.feature.institutional_user.institutional_login.InstitutionalLoginFragment
import com.belriria.student.feature.onboarding.OnboardingActivity
import com.belriria.student.feature.onboarding.study_plan.StudyPlanFragment
import features.FeatureCheck
import guard.SyncGuard
import media.Listeners
import playback.PlaybackAnalytics
import player.PlayerCallbacks
import receiver.BundleReceiver
import reports.ErrorReportEntry
import result.ResultCallback
import splash.SplashGate
import transport.SessionStore

/**
 * Shared callback implementation: [kind] selects the behaviour of a call and
 * [target] is the object the callback acts on.
 */
class ActionDispatcher(val target: Any, val kind: Int):
    Listeners.Event,
    NavigationBarView.b_2,
    ResultCallback,
    SplashGate.Condition,
    OnCompleteListener<Any?>,
    BundleReceiver,
    SyncGuard.Section,
    FeatureCheck.Callback,
    Toolbar.OnMenuItemClickListener,
    FragmentResultListener,
    TabLayoutMediator.TabConfigurationStrategy {

    /**
     * The secondary constructors set kind from the argument list alone. This one gives kind 2, so
     * invoke takes its else branch, and the next one gives kind 1. eventInfo and timestamp are not
     * stored.
     */
    constructor(eventInfo: PlaybackAnalytics.EventInfo, target: Any, timestamp: Long) : this(target, 2)

    constructor(eventInfo: PlaybackAnalytics.EventInfo, target: List<*>) : this(target, 1)

    override fun checkLoginState(): Boolean {
        target as OnboardingActivity
        // The holder's current value is cast to Boolean, so a null value throws instead of
        // counting as false.
        return target.activityViewModel.splashVisibility().value as Boolean
    }

    override fun handleToggle(p1: Boolean) {
        target as String
        // Only a true argument builds and saves a report from target read as a String. Any
        // exception from the constructor or save is swallowed, so storing the report never
        // propagates a failure to the caller.
        if (p1) {
            try {
                ErrorReportEntry(target).save()
            } catch (e: Exception) {
                // failures while storing the report are ignored
            }
        }
    }

    override fun refreshSession(): Any? {
        SessionStore.refresh(target as SessionStore)
        // Always returns null; the refresh runs only for its side effect on the store.
        return null
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                target as PlaybackSnapshot
                p1 as PlayerCallbacks.Listener
                // kind 0 pushes the snapshot's loading flag to the listener.
                p1.onLoadingChanged(target.isLoading)
            }

            1 -> {
                p1 as PlaybackAnalytics
            }

            else -> {
                p1 as PlaybackAnalytics
            }
        }
    }

    override fun handleResult(p1: Any?) {
        p1 as ActivityResult
        when (kind) {
            // kind 4 routes to the institutional login fragment, and every other kind is treated
            // as the study plan fragment. The ActivityResult is cast, but its code and data are
            // not read.
            4 -> {
                target as InstitutionalLoginFragment
                target.viewModel.onInstitutionalLoginResult()
            }

            else -> {
                target as StudyPlanFragment
                target.viewModel.onStudyPlanResult()
            }
        }
    }

    /**
     * Tab setup is handed to ClassroomActivity with the same tab and position.
     */
    override fun onConfigureTab(p1: TabLayout.Tab, p2: Int) {
        (target as ClassroomActivity).configureTab(p1, p2)
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // getBoolean returns false for a missing key, so the overlay stays disabled unless the
        // sender set the flag.
        val result = bundle.getBoolean("CAN_SHOW_OVERLAY_BUNDLE_KEY")
        target as PracticeFragment
        target.viewModel.setCanShowOverlay(result)
    }

    /**
     * The expression body returns whatever forwardBundle returns, because it takes the result of
     * let.
     */
    override fun handleBundle(p1: Bundle) = target.let {
        it as AnalyticsBridge
        AnalyticsBridge.forwardBundle(it, p1)
    }

    override fun onMenuItemClick(p1: MenuItem): Boolean {
        target as TrialExplainerFragment
        target.viewModel.onTrialExplainerMenuClicked()
        // Returns true for any menu item, so every click counts as handled.
        return true
    }

    override fun onComplete(p1: Task<Any?>) {
        // The task is not inspected, so this runs the same way after success or failure.
        target as com.google.firebase.messaging.O_2.a_2
        target.b()
    }
}
