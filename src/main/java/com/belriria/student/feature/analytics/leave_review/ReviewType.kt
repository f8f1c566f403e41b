package com.belriria.student.feature.analytics.leave_review

/** What a review is about. */
enum class ReviewType { APP, LESSON }
