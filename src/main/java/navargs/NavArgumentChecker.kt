package navargs

import android.os.Bundle

/** Sets [cls]'s class loader on [bundle], then tells whether it holds [key]. */
object NavArgumentChecker {
    @JvmStatic
    fun containsArgument(bundle: Bundle, name: String, cls: Class<*>, key: String): Boolean {
        bundle.setClassLoader(cls.classLoader)
        return bundle.containsKey(key)
    }
}
