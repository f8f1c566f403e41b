/*
 * Response wrapping the profile's User, which is null by default.
 */
package responses

import com.belriria.student.model.user.User

class ProfileResponse(val user: User? = null)
