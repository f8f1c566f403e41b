/*
 * Combines the observed user with an overlay flag into the banner's visibility, and passes errors
 * that no page handled to the crash reporter.
 */
package practice

import base.BaseViewModel
import com.belriria.student.feature.dashboard.practice.PracticeFragment
import crash.CrashReporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import user.UserRepository

/** The timer banner shows for users without Pro while no page shows an overlay. */
class PracticeViewModelImpl(crashlytics: CrashReporter, userRepository: UserRepository) :
    BaseViewModel(crashlytics, userRepository), PracticeViewModel {

    private val canShowOverlay = MutableStateFlow(false)

    override fun timerState(): Flow<Boolean> =
        combine(userRepository.observeUser(0L), canShowOverlay) { user, overlay -> user != null && !user.isPro && !overlay }

    override fun setCanShowOverlay(canShow: Boolean) {
        canShowOverlay.value = canShow
    }

    /** Reports errors no page handled. */
    override suspend fun observeViewModel(fragment: PracticeFragment) {
        // This call keeps collecting, so it returns only when errors ends or the calling coroutine
        // is cancelled.
        errors.collect { crashlytics.recordException(it.throwable) }
    }
}
