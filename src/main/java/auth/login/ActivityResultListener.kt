/*
 * A single-method interface, so a lambda can serve as the listener.
 */
package auth.login

import android.content.Intent

/** Receives an activity result that a sign-in prompt started. */
fun interface ActivityResultListener {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
