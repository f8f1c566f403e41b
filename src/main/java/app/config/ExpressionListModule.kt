package app.config

/** Has no members; the expression list factories pass it along. */
class ExpressionListModule
