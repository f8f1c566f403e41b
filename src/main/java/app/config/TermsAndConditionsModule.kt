package app.config

/** Has no members; the terms injector passes it along. */
class TermsAndConditionsModule
