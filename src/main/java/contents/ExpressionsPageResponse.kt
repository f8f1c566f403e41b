package contents

import com.belriria.student.model.learning.expression.Expression

/** One page of expressions; [hasNextPage] tells whether page + 1 exists. */
class ExpressionsPageResponse(
    val expressions: List<Expression> = emptyList(),
    val page: Int = 1,
    val hasNextPage: Boolean = false,
)
