package com.belriria.student.model.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class LessonType : Parcelable { CHAT_BOT, VOCABULARY_PRACTICE, ONBOARDING_LESSON, AUDIO_VIDEO_LESSON }
