/*
 * Wraps the user, island and lesson APIs for the learner's course. Reads pass straight through,
 * and two of them throw when the profile lacks the part asked for. Each profile update is followed
 * by a refresh of the stored user, and every write, placement test results included, bumps the
 * changes counter.
 */
package contents

import app.network_api.IslandContentApi
import app.network_api.LessonApi
import app.network_api.UserApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import requests.LanguageProfileRequest
import requests.LessonEvaluationRequest
import requests.ProfileSettingsRequest
import user.UserRepository

/** The learner's course: where they stand, the islands of their level, the languages, courses and levels. */
class CourseRepository(
    private val userApi: UserApi,
    private val islandApi: IslandContentApi,
    private val lessonApi: LessonApi,
    private val userRepository: UserRepository,
) {
    /** Counts the changes of level, course or languages made here. */
    val changes = MutableStateFlow(0)

    /**
     * Throws IllegalStateException when the profile has no current island, so callers must catch
     * it.
     */
    suspend fun currentIsland() = userApi.getCurrentIslandProfile().currentIslandInfo ?: throw IllegalStateException("No course")

    suspend fun islands(languageCode: String) = islandApi.getIslandsProgression(languageCode).islands

    suspend fun languageProgress() = userApi.getLanguageProgressProfile().languageProgress ?: throw IllegalStateException("No languages")

    suspend fun setLevel(level: Int) = refreshAfter { userApi.updateProfileNoLanguageCheck(ProfileSettingsRequest(level = level)) }

    suspend fun setCourse(courseId: Long) = refreshAfter { userApi.updateProfileNoLanguageCheck(ProfileSettingsRequest(courseId = courseId)) }

    suspend fun setLanguages(learnedLanguageCode: String, contentLanguageCode: String?) =
        refreshAfter { userApi.updateProfileKeepLanguage(LanguageProfileRequest(learnedLanguageCode, contentLanguageCode)) }

    suspend fun placementTest(languageCode: String) = lessonApi.getPlacementTest(languageCode)

    suspend fun evaluatePlacementTest(request: LessonEvaluationRequest) = lessonApi.evaluatePlacementTest(request).also { changes.value++ }

    /** The stored user follows each change of the profile. */
    private suspend fun refreshAfter(update: suspend () -> Any) {
        update()
        // first() waits for one refresh emission; if the update or the refresh throws, the counter
        // stays as it was.
        userRepository.refreshProfile().first()
        // Counted last, so a collector of changes already finds the refreshed profile; setLevel
        // followed by setCourse takes the counter from 0 to 2.
        changes.value++
    }
}
