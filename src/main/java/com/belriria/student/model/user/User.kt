package com.belriria.student.model.user

/** The signed-in user, as the backend sends it and the user store keeps it. */
data class User(
    val id: Long = 0,
    val name: String? = null,
    val email: String? = null,
    val contentLanguageCode: String? = null,
    val learnedLanguageCode: String? = null,
    val isClassroomMember: Boolean = false,
    val isPro: Boolean = false,
    /** The user settings saved on the backend, by key. */
    val settings: Map<String, Any?>? = null,
    val level: UserLevel = UserLevel(),
    val stats: UserStats = UserStats(),
)
