package com.belriria.student.model.user

/** The user's level: its name, the XP collected and the share of the way to the next level (0..1). */
data class UserLevel(val name: String? = null, val xp: Int = 0, val levelUpRatio: Float = 0f)

/** The profile's statistics. */
data class UserStats(val streakDays: Int = 0, val lessonsCompleted: Int = 0, val wordsLearned: Int = 0)
