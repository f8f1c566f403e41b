package app.answers

/** The answer state a tag cloud shows. */
class AnswerState
