package auth

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener

/** The third-party login sheet was closed without signing in. */
fun Fragment.setLoginSkippedResultListener(onSkipped: () -> Unit) =
    setFragmentResultListener("LOGIN_SKIPPED_REQUEST_KEY") { _, _ -> onSkipped() }
