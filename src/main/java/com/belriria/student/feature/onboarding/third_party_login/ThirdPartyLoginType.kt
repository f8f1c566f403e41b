/*
 * Names the login sheet's variants; a pro welcome also carries whether it offers a trial, no
 * trial, or a coupon.
 */
package com.belriria.student.feature.onboarding.third_party_login

sealed class ThirdPartyLoginType : java.io.Serializable {
    object Welcome : ThirdPartyLoginType()
    object StudyPlan : ThirdPartyLoginType()
    data class ProWelcome(val type: ProWelcomeType) : ThirdPartyLoginType()

    enum class ProWelcomeType { TRIAL, NO_TRIAL, COUPON }
}
