/*
 * Carries the one required integer navigation argument of the debug lessons screen, read from a
 * Bundle under the "content_type" key, with value-based equality so two argument objects with the
 * same type compare equal.
 */
package app.debug.lessons

import android.os.Bundle
import androidx.navigation.NavArgs
import util.NavArgumentChecker
import util.StringFormatter

class DebugLessonsFragmentArgs(val contentType: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DebugLessonsFragmentArgs {
            // When the checker reports the key as absent, this throws instead of falling back to a
            // default, so the constructor never sees a made-up value.
            if (!NavArgumentChecker.hasArgument(bundle, "bundle", DebugLessonsFragmentArgs::class.java, "content_type")) {
                throw IllegalArgumentException("Required argument \"content_type\" is missing and does not have an android:defaultValue")
            }
            return DebugLessonsFragmentArgs(bundle.getInt("content_type"))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DebugLessonsFragmentArgs) return false
        return contentType == other.contentType
    }

    /**
     * The hash is the integer itself, which matches equals comparing only contentType.
     */
    override fun hashCode(): Int {
        return contentType
    }

    override fun toString(): String {
        return StringFormatter.format(contentType, "DebugLessonsFragmentArgs(contentType=", ")")
    }
}
