/*
 * Two suspending extensions that let ProfileFragment react to its view model: one renders the user
 * and the other turns one-off events into navigation. Each suspends in collect until its flow
 * ends, so they need separate coroutines to run side by side.
 */
package com.belriria.student.feature.dashboard.profile

import android.content.Intent
import androidx.navigation.fragment.findNavController
import app.leavereview.LeaveReviewFragment
import com.belriria.student.R
import com.belriria.student.feature.analytics.leave_review.ReviewType
import com.belriria.student.feature.dashboard.language_chooser.LanguageChooserMode
import com.belriria.student.feature.dashboard.settings.parent.SettingsActivity
import kotlinx.coroutines.flow.filterNotNull
import languagechooser.LanguageChooserArgs
import profile.ProfileEvent

/** Shows the user's level, XP and statistics as they change. */
internal suspend fun ProfileFragment.collectProfileState() {
    // Set before collecting, so the button works before any user has arrived.
    binding.leaveReviewButton.setOnClickListener { viewModel.onButtonClick() }
    viewModel.user.filterNotNull().collect { user ->
        binding.levelInfo.levelName.text = user.level.name
        binding.collectedXp.text = getString(R.string.profile_xp, user.level.xp)
        // Streak days, lessons completed and words learned fill the first, second and third stats
        // views, in that order.
        listOf(
            Triple(binding.statsOne, user.stats.streakDays, R.string.profile_streak),
            Triple(binding.statsTwo, user.stats.lessonsCompleted, R.string.profile_lessons),
            Triple(binding.statsThree, user.stats.wordsLearned, R.string.profile_words),
        ).forEach { (stats, value, label) ->
            stats.valueTicker.text = value.toString()
            stats.labelTicker.setText(label)
        }
    }
}

/** Opens the screens the profile leads to; the goals have no screen here yet. */
internal suspend fun ProfileFragment.collectProfileEvents() {
    viewModel.events.collect { event ->
        when (event) {
            ProfileEvent.OpenSettings -> startActivity(Intent(requireContext(), SettingsActivity::class.java))
            ProfileEvent.OpenLeaveReview -> LeaveReviewFragment.show(parentFragmentManager, ReviewType.APP)
            // Navigates only when a user is loaded and has a target language; otherwise the event
            // is dropped.
            ProfileEvent.OpenCourseOverview -> viewModel.user.value?.targetLanguage?.let {
                findNavController().navigate(R.id.languageChooserFragment, LanguageChooserArgs(LanguageChooserMode.CourseChooserMode(it)).toBundle())
            }
            ProfileEvent.OpenGoals -> Unit
        }
    }
}
