package choice

/** Which of the dialog's buttons shows progress; clicks wait until it is NOT_LOADING. */
enum class LoadingState { NOT_LOADING, PRIMARY_BUTTON_LOADING, SECONDARY_BUTTON_LOADING }
