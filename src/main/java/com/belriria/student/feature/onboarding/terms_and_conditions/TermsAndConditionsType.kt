package com.belriria.student.feature.onboarding.terms_and_conditions

/** Which terms the screen asks to accept: before a trial or before signing in with an account. */
enum class TermsAndConditionsType { TRIAL, ACCOUNT }
