/*
 * Contract for storing a Context and reading it back, possibly as null.
 */
package app.exercise.fillgap

import android.content.Context

interface ContextHolder {
  fun attachContext(context: Context)
  fun get(): Context?
}
