/*
 * Holds the sales screen's navigation argument and its bundle round trip, plus the one-off actions
 * the sales view model asks the screen to carry out.
 */
package sales

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.belriria.student.feature.billing.info.InfoType
import kotlinx.parcelize.Parcelize
import pricecommunication.PriceCommunication

/** Where the sales screen was opened: the backend's sales position. */
@Parcelize
class SalesInfo(val position: String) : Parcelable

class SalesArgs(val salesInfo: SalesInfo) : NavArgs {
    /**
     * The key must match the one fromBundle reads.
     */
    fun toBundle() = Bundle().apply { putParcelable("salesInfo", salesInfo) }

    companion object {
        /**
         * A bundle without a SalesInfo gives the onboarding position, so a SalesArgs is always
         * built.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = SalesArgs(bundle.getParcelable("salesInfo") ?: SalesInfo("onboarding"))
    }
}

sealed class SalesAction {
    class ShowInfo(val type: InfoType) : SalesAction()
    class ShowPriceCommunication(val priceCommunication: PriceCommunication) : SalesAction()
    object ContactUs : SalesAction()
    object OpenProWelcome : SalesAction()
}
