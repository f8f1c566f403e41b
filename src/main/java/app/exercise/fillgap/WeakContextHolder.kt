/*
 * Holds the attached Context only through a WeakReference, so get returns null before
 * attachContext or after the Context is collected.
 */
package app.exercise.fillgap

import android.content.Context
import java.lang.ref.WeakReference

class WeakContextHolder : ContextHolder {

  private var contextReference: WeakReference<Context>? = null

  override fun attachContext(context: Context) {
    contextReference = WeakReference(context)
  }

  override fun get(): Context? {
    return contextReference?.get()
  }

}
