package practiceexpressions

import expressionlist.ExpressionList

/** A row of the Practice tab's expressions page: a list to open or review; [count] is null for the fixed lists. */
data class PracticeExpressionItem(val list: ExpressionList, val count: Int?)
