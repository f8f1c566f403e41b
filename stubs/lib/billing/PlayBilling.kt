// Stands for the Play billing library's client (not served here): it holds no store account, so every
// purchase flow ends unpaid and it owns no purchases; only a test's own call to grantForTest adds one.
package billing

/** A purchase the store reports: the product and the token the backend verifies. */
class StorePurchase(val productCode: String, val purchaseToken: String)

object PlayBilling {
    private val owned = mutableListOf<StorePurchase>()

    /** The purchases the store knows for this device. */
    @Synchronized
    fun queryPurchases(): List<StorePurchase> = owned.toList()

    /** A purchase flow: no store here, so it ends without a purchase. */
    fun launchPurchase(productCode: String): StorePurchase? = null

    /** For tests only: the store reports this purchase from now on. */
    @Synchronized
    fun grantForTest(purchase: StorePurchase) {
        owned += purchase
    }

    /** For tests only: the store forgets every purchase. */
    @Synchronized
    fun resetForTest() = owned.clear()
}
