package onboarding

import com.belriria.student.feature.choice_dialog.Choice
import com.belriria.student.model.user.AuthenticationProvider

/** What the welcome screen asks of the onboarding flow that hosts it. */
interface WelcomeSharedViewModel {
    /** The welcome screen's start button: offers the sign-in options. */
    fun onStartClicked()
    /** The welcome screen's story button: the onboarding story, then the study plan. */
    fun onStoryIntroClicked()
    fun onAuthButtonClicked(provider: AuthenticationProvider)
    fun startLogin()
    fun setPromotionCode(promotionCode: String)
    /** A choice the choice dialog sent back to the welcome screen. */
    fun onChoiceConfirmed(choice: Choice)
}
