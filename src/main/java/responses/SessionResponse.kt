/*
 * Session response holding an auth token and the user, each null by default.
 */
package responses

import com.belriria.student.model.user.User

class SessionResponse(val authToken: String? = null, val user: User? = null)
