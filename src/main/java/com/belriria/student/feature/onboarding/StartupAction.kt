/*
 * Serializable, so a value can travel as an intent or bundle extra; Nothing is its only case.
 */
package com.belriria.student.feature.onboarding

import java.io.Serializable

/** What the dashboard does first after the onboarding opened it; Nothing once it is settled. */
sealed class StartupAction : Serializable {
    object Nothing : StartupAction()
}
