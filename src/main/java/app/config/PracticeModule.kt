package app.config

/** Has no members; the Practice factories pass it along. */
class PracticeModule
