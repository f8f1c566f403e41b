package app.config

/** Has no members; the sign-in sheet's injector passes it along. */
class ThirdPartyLoginModule
