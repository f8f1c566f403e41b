/*
 * getUser reads the user once, observeUser follows changes, and save accepts null.
 */
package dao

import com.belriria.student.model.user.User
import kotlinx.coroutines.flow.Flow

/** Local storage of the signed-in user. */
interface UserDao {
    suspend fun getUser(): User?
    fun observeUser(): Flow<User?>
    suspend fun save(user: User?)
}
