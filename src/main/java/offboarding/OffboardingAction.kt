package offboarding

sealed class OffboardingAction {
    data object NavigateBack : OffboardingAction()
    data object ShowSecondaryError : OffboardingAction()
    data object LoggedOut : OffboardingAction()
}
