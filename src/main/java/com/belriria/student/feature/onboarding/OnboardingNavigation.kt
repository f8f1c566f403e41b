/*
 * Each case is one step the view model sends: the story intro, the sign-in sheet of a type, the
 * terms of a type, a provider's sign-in prompt, or the dashboard.
 */
package com.belriria.student.feature.onboarding

import com.belriria.student.feature.onboarding.terms_and_conditions.TermsAndConditionsType
import com.belriria.student.feature.onboarding.third_party_login.ThirdPartyLoginType
import com.belriria.student.model.user.AuthenticationProvider

/** Where the onboarding flow goes next; OnboardingActivity carries it out. */
sealed class OnboardingNavigation {
    object StoryIntro : OnboardingNavigation()
    data class ThirdPartyLogin(val type: ThirdPartyLoginType) : OnboardingNavigation()
    data class Terms(val type: TermsAndConditionsType) : OnboardingNavigation()
    data class SignIn(val provider: AuthenticationProvider) : OnboardingNavigation()
    /**
     * sourceLanguage is the signed-in user's contentLanguageCode, or null when no user was kept.
     */
    data class Dashboard(val sourceLanguage: String?) : OnboardingNavigation()
}
