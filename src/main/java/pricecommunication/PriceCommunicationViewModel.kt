/*
 * Describes a price-communication dialog's state and events, the shown price as a Parcelable, and
 * navigation arguments that carry that price in a Bundle under one key.
 */
package pricecommunication

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.parcelize.Parcelize

interface PriceCommunicationViewModel {
    val priceCommunication: StateFlow<PriceCommunication?>
    val dismissEvents: Flow<Unit>
    fun initialize(priceCommunication: PriceCommunication)
    fun onConfirmClicked()
}

/** A price told to the user: the product and its discount. */
@Parcelize
class PriceCommunication(val productName: String, val discountPercent: Int) : Parcelable

class PriceCommunicationArgs(val priceCommunication: PriceCommunication) : NavArgs {
    fun toBundle() = Bundle().apply { putParcelable("priceCommunication", priceCommunication) }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = PriceCommunicationArgs(bundle.getParcelable("priceCommunication")!!)
    }
}
