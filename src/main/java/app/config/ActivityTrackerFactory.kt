/*
 * Builds an ActivityTracker from the context and the running-activity provider. Both providers are
 * resolved at the moment get is called, so each call returns a newly constructed tracker.
 */
package app.config

import android.content.Context
import javax.inject.Provider
import di.DaggerFactory
import activity.RunningActivityProvider
import tracking.ActivityTracker

class ActivityTrackerFactory(
    private val module: AppModule,
    private val contextProvider: Provider<Context>,
    private val runningActivityProvider: Provider<RunningActivityProvider>
) : DaggerFactory {
    override fun get(): Any {
        return ActivityTracker(
            contextProvider.get(),
            runningActivityProvider.get()
        )
    }
}
