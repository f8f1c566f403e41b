/*
 * Checks a navigation bundle for a key after pointing the bundle at the args class's loader.
 */
package util

import android.os.Bundle

/** The generated navigation-argument checks: whether the bundle (read with the args class's loader) holds the key. */
object NavArgumentChecker {
    @JvmStatic
    fun hasArgument(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean {
        // Set first, since the lookup may unparcel the bundle's values.
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}
