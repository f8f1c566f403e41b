/*
 * Navigation values are collected and discarded, and errors become short toasts.
 */
package welcome

import android.widget.Toast
import androidx.fragment.app.Fragment

/** The welcome screen's collectors; each runs while the screen's view is started. */
suspend fun WelcomeViewModel.observeNavigation() = navigation.collect {}

/** The welcome screen opens no dialog of its own yet. */
suspend fun WelcomeViewModel.observeDialogs(fragment: Fragment) = Unit

/**
 * Shows the throwable's message, or the error's identifier when that message is null.
 */
suspend fun WelcomeViewModel.observeErrors(fragment: Fragment) = errors.collect { error ->
    Toast.makeText(fragment.requireContext(), error.throwable.message ?: error.identifier, Toast.LENGTH_SHORT).show()
}
