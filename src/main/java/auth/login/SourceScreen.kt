package auth.login

/** The screen a sign-in result comes back to. */
enum class SourceScreen { ONBOARDING, SETTINGS }
