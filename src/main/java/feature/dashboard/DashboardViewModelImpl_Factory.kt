/*
 * Builds a new dashboard view model on each get. Providers are read by position 0 to 5 in the
 * constructor's order. A wrong type fails the cast, and fewer than six providers fail on the
 * index.
 */
package feature.dashboard

import app.inject.InstanceProvider
import classroom.ClassroomRepository
import crash.CrashReporter
import events.EventBus
import model.BuildFlavor
import shake.ShakeDetector
import javax.inject.Provider
import user.UserRepository

/** Builds the dashboard view model from its six providers, in its constructor's order. */
internal class DashboardViewModelImpl_Factory(private vararg val providers: Provider<*>) : InstanceProvider<DashboardViewModelImpl> {
    override fun get() = DashboardViewModelImpl(
        providers[0].get() as CrashReporter,
        providers[1].get() as UserRepository,
        providers[2].get() as ClassroomRepository,
        providers[3].get() as ShakeDetector,
        providers[4].get() as EventBus,
        providers[5].get() as BuildFlavor,
    )
}
