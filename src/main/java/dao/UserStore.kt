/*
 * Holds the user in a state flow, loaded from a JSON preference at construction and written back
 * on each save.
 */
package dao

import android.content.SharedPreferences
import com.belriria.student.model.user.User
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow

/** Keeps the user in memory and, when given, as JSON in SharedPreferences. */
class UserStore(private val prefs: SharedPreferences? = null, private val gson: Gson = Gson()) : UserDao {
    private val user = MutableStateFlow(prefs?.getString(KEY, null)?.let { gson.fromJson(it, User::class.java) })

    override suspend fun getUser() = user.value
    override fun observeUser() = user

    override suspend fun save(user: User?) {
        this.user.value = user
        // Memory changes first, then apply writes in the background; a null user stores null,
        // which removes the entry.
        prefs?.edit()?.putString(KEY, user?.let(gson::toJson))?.apply()
    }

    private companion object {
        const val KEY = "user"
    }
}
