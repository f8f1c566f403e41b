/*
 * Builds the Learn tab's repositories and helpers once per instance from a single Retrofit
 * instance. One UserApi is created first and shared by the course, timer and settings
 * repositories. The course repository also gets its own island content and lesson APIs.
 * Declaration order matters, because courseRepository's initializer reads userApi.
 */
package app.dashboard.learn

import android.content.Context
import app.network_api.IslandContentApi
import app.network_api.LessonApi
import app.network_api.UserApi
import contents.CourseRepository
import deeplink.DeeplinkActionObserver
import retrofit2.Retrofit
import timer.TimerRepository
import tooltip.TooltipManager
import user.UserRepository
import usersettings.UserSettingsRepository

/** The app-wide objects of the Learn tab and the choosers. */
class LearnDependencies(val context: Context, retrofit: Retrofit, val userRepository: UserRepository) {
    private val userApi = retrofit.create(UserApi::class.java)
    val courseRepository = CourseRepository(userApi, retrofit.create(IslandContentApi::class.java), retrofit.create(LessonApi::class.java), userRepository)
    val timerRepository = TimerRepository(userApi)
    val userSettingsRepository = UserSettingsRepository(userApi)
    val tooltipManager = TooltipManager()
    val deeplinkActionObserver = DeeplinkActionObserver()
}
