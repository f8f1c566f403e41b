/*
 * Every field has a default, so both classes can be built with no arguments.
 */
package contents

/** The expression categories, each with how many expressions it holds. */
class ExpressionTagsResponse(val tags: List<ExpressionTag> = emptyList())

class ExpressionTag(val id: Long = 0, val name: String = "", val count: Int = 0)
