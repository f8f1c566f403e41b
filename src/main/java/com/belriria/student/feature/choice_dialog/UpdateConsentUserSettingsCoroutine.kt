/*
 * Saves one consent answer to user settings, giving marketing and analytical consent the same
 * value and marking the request as shown, while publishing the loading state and sending Completed
 * for each emitted result.
 */
package com.belriria.student.feature.choice_dialog

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import loading.LoadingState
import settings.UserSettingKey

internal suspend fun ChoiceViewModelImpl.updateConsentUserSettings(
    consentGranted: Boolean,
    loadingState: LoadingState,
) {
    userSettingsRepository.updateSettings(
        userSettings = mapOf(
            UserSettingKey.MARKETING_CONSENT_ACCEPTED to consentGranted,
            UserSettingKey.ANALYTICAL_CONSENT_ACCEPTED to consentGranted,
            UserSettingKey.CONSENT_MODE_REQUEST_SHOWN to true,
        )
    )
        .onStart {
            mutableLoadingState.value = loadingState
        }
        .handleErrors {
            // On failure the update is started again with the same arguments
            retry("updateConsentUserSettings") {
                launchLoading(consentGranted, loadingState)
            }
        }
        .catch {
            // Errors that get past handleErrors reset loading to NOT_LOADING, and the flow then
            // ends without sending Completed.
            mutableLoadingState.value = LoadingState.NOT_LOADING
        }
        .collectLatest {
            actions.send(ChoiceAction.Completed)
        }
}
