package com.belriria.student.feature.onboarding

import androidx.appcompat.app.AppCompatActivity

// Minimal: only the members app/callbacks call; the screen itself is written elsewhere.
open class OnboardingActivity : AppCompatActivity() {
    lateinit var viewModel: OnboardingViewModel
}
