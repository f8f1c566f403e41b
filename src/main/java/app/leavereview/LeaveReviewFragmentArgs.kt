/*
 * Carries the review type that a leave-review screen is opened with and rebuilds it from a
 * navigation Bundle. fromBundle requires the reviewType key. It reads the value only when
 * ReviewType is Parcelable or Serializable, and it rejects a null value. As a result, the
 * constructed args always hold a non-null type.
 */
package app.leavereview

import navargs.NavArgumentChecker
import navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import com.belriria.student.feature.analytics.leave_review.ReviewType
import java.io.Serializable

data class LeaveReviewFragmentArgs(
    val reviewType: ReviewType,
) : NavArgs {


    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): LeaveReviewFragmentArgs {
            val __reviewType: ReviewType?
            if (NavArgumentChecker.containsArgument(bundle, "bundle", LeaveReviewFragmentArgs::class.java, "reviewType")) {
                // Java and Kotlin enums implement Serializable, so an enum ReviewType passes this
                // check.
                if (Parcelable::class.java.isAssignableFrom(ReviewType::class.java) || Serializable::class.java.isAssignableFrom(ReviewType::class.java)) {
                    __reviewType = bundle.get("reviewType") as ReviewType?
                } else {
                    throw UnsupportedOperationException(ReviewType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected here with
                // IllegalArgumentException, before the constructor runs.
                if (__reviewType == null) {
                    throw IllegalArgumentException("Argument \"reviewType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reviewType\" is missing and does not have an android:defaultValue")
            }
            return LeaveReviewFragmentArgs(__reviewType)
        }
    }
}
