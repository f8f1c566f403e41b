/*
 * Checks OffboardingViewModelImpl's logout failure and retry with a reflective proxy for
 * UserRepository. The proxy answers only logout. The failures counter makes the first returned
 * flow throw IOException and later ones emit Unit. The test clicks the secondary button and idles
 * the main looper, reads the action and the error, then invokes the error's retry.
 */
package offboarding

import android.os.Looper
import crash.CrashReporter
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import user.UserRepository

/** A failed logout clears the gate, shows the secondary error and offers its retry; a second try that works logs out. */
@RunWith(RobolectricTestRunner::class)
class OffboardingViewModelTest {
    private var failures = 1

    private val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, m, _ ->
        check(m.name == "logout") { m.name }
        // failures-- reads 1 and then stores 0, so only the first collected flow throws.
        flow { if (failures-- > 0) throw IOException("offline") else emit(Unit) }
    } as UserRepository

    @Test
    fun failedLogoutShowsTheErrorAndItsRetryLogsOut() {
        val vm = OffboardingViewModelImpl(object : CrashReporter {}, users)
        vm.onSecondaryButtonClicked()
        shadowOf(Looper.getMainLooper()).idle()
        // The in-progress flag is cleared even though logout failed.
        assertFalse(vm.isLogoutInProgress.value)
        assertEquals(OffboardingAction.ShowSecondaryError, runBlocking { vm.actionEvents.first() })
        val error = runBlocking { vm.errors.first() }
        assertEquals("onSecondaryButtonClicked", error.identifier)
        // The retry is suspending, so it runs in runBlocking, and this time the proxy's flow
        // emits.
        runBlocking { error.retry!!() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OffboardingAction.LoggedOut, runBlocking { vm.actionEvents.first() })
        assertFalse(vm.isLogoutInProgress.value)
    }
}
