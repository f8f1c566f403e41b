/*
 * One page of a class's assignments, as the API returns it.
 */
package classroom

import responses.AssignmentResponse

class AssignmentsPageResponse(val assignments: List<AssignmentResponse>?, val page: Int, val hasNextPage: Boolean)
