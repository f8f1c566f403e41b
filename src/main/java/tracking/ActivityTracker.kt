/*
 * Activity tracker built from a context and a running-activity provider; it has no members.
 */
package tracking

import activity.RunningActivityProvider
import android.content.Context

@Suppress("UNUSED_PARAMETER")
class ActivityTracker(context: Context, runningActivityProvider: RunningActivityProvider)
