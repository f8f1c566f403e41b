/*
 * Created once with the companion; getInstance always returns that object.
 */
package app.instance

/** The one shared instance. */
class SharedInstance private constructor() {
    companion object {
        private val instance = SharedInstance()

        @JvmStatic
        fun getInstance(): SharedInstance = instance
    }
}
