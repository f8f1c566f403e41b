/*
 * Extension functions that draw the sales screen on its fragment and carry out the view model's
 * actions. showProducts replaces the card list each time it is called. handleAction maps each
 * SalesAction to navigation, an email intent or a dialog. showInfo reports back only a successful
 * restore.
 */
package sales

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import app.databinding.ItemSalesCardBinding
import com.belriria.student.R
import com.belriria.student.feature.billing.info.InfoType
import com.belriria.student.feature.billing.sales.SalesFragment
import info.setInfoResult
import pricecommunication.PriceCommunicationArgs
import subscriptions.Product

/** The position's title and one card per product; tapping a card buys it. */
fun SalesFragment.showProducts(title: String, products: List<Product>) {
    binding.title.text = title
    // Clearing first keeps repeated calls from stacking duplicate cards; an empty product list
    // leaves only the title.
    binding.products.removeAllViews()
    products.forEach { product ->
        ItemSalesCardBinding.inflate(LayoutInflater.from(requireContext()), binding.products, true).apply {
            name.text = product.name
            price.text = product.price
            // The tap is passed to the view model along with the card's own product.
            root.setOnClickListener { viewModel.onProductClicked(product) }
        }
    }
}

fun SalesFragment.handleAction(action: SalesAction) {
    when (action) {
        is SalesAction.ShowInfo -> showInfo(action.type)
        is SalesAction.ShowPriceCommunication -> findNavController().navigate(
            R.id.action_salesFragment_to_priceCommunicationFragment, PriceCommunicationArgs(action.priceCommunication).toBundle(),
        )
        // Opens a mail composer addressed to the sales contact string from resources.
        SalesAction.ContactUs -> startActivity(
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.sales_contact_email))),
        )
        SalesAction.OpenProWelcome -> findNavController().navigate(R.id.action_salesFragment_to_proWelcomeFragment)
    }
}

/** A restored purchase is confirmed through the info result; a failure only tells why and keeps the paywall. */
private fun SalesFragment.showInfo(type: InfoType) {
    // An empty failure message falls back to the no-purchase text, so the dialog never shows a
    // blank message.
    val message = when (type) {
        InfoType.RestorePurchaseSuccess -> getString(R.string.sales_restore_success)
        is InfoType.Failure -> type.message.ifEmpty { getString(R.string.sales_no_purchase) }
    }
    // Only the success case calls setInfoResult, and only when OK is tapped.
    AlertDialog.Builder(requireContext())
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { _, _ -> if (type == InfoType.RestorePurchaseSuccess) setInfoResult(type) }
        .show()
}
