/*
 * Listens for the login sheet's fragment result and hands the chosen provider to a callback. The
 * request key decides which screen's listener receives the result. A missing bundle entry, or one
 * of the wrong type, is dropped without calling onResult.
 */
package auth

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.belriria.student.model.user.AuthenticationProvider

/**
 * The key used when a caller passes none. A second listener registered under the same key replaces
 * the first.
 */
const val AUTH_PROVIDER_REQUEST_KEY = "AUTH_PROVIDER_REQUEST_KEY"

/** The study plan's own key, so that its listener does not replace the welcome screen's beneath it. */
const val STUDY_PLAN_AUTH_PROVIDER_REQUEST_KEY = "STUDY_PLAN_AUTH_PROVIDER_REQUEST_KEY"

/** The sign-in provider chosen on the third-party login sheet, delivered as a fragment result. */
fun Fragment.setAuthProviderResultListener(onResult: (AuthenticationProvider) -> Unit, requestKey: String = AUTH_PROVIDER_REQUEST_KEY) =
    setFragmentResultListener(requestKey) { _, bundle ->
        @Suppress("DEPRECATION")
        (bundle.getSerializable("AUTH_PROVIDER_KEY") as? AuthenticationProvider)?.let(onResult)
    }
