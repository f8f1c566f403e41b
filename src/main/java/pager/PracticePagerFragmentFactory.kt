package pager

/** Marks the Practice pager's page set (expressions, grammar, conversation) as injected. */
class PracticePagerFragmentFactory
