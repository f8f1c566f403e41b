/*
 * Boots the real App under Robolectric, resolves the launcher activity from the package manager's
 * launch intent, and runs it through setup and a main-looper idle so onboarding reaches its first
 * destination. The checks then follow the chain from activity to NavHostFragment to the resumed
 * primary fragment. They confirm that both screens received their view models and that the
 * fragment's binding root is its view.
 */
package com.belriria.student

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.belriria.student.feature.onboarding.OnboardingActivity
import com.belriria.student.feature.onboarding.OnboardingViewModel
import com.belriria.student.feature.onboarding.welcome.WelcomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import welcome.WelcomeViewModel

/** The manifest's launcher starts, is injected and shows the welcome screen, injected too. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherShowsInjectedWelcomeScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // The launch intent comes from the merged manifest, so this checks which activity the
        // manifest marks as launcher rather than a class named in the test.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        assertEquals(OnboardingActivity::class.java, launcher)

        val activity = Robolectric.buildActivity(launcher, launch).setup().get() as OnboardingActivity
        // setup() leaves posted work on the paused main looper; idling runs it so the splash state
        // and navigation settle before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Compared with == false rather than assertFalse, so a null value also fails.
        assertTrue(activity.viewModel.splashVisibility().value == false)

        val navHost = (activity as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.onboarding_nav_host) as NavHostFragment
        assertEquals(R.id.welcomeFragment, navHost.navController.currentDestination!!.id)
        // The primary navigation fragment is the one NavHostFragment shows for the current
        // destination.
        val welcome = navHost.childFragmentManager.primaryNavigationFragment as WelcomeFragment
        assertTrue(welcome.isResumed)
        assertTrue(welcome.viewModel is WelcomeViewModel)
        // the welcome screen shares the activity's onboarding view model
        assertSame(activity.viewModel, welcome.sharedViewModel as OnboardingViewModel)
        assertSame(welcome.binding.root, welcome.requireView())
    }
}
