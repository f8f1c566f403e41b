/*
 * Serializable, so an info type can be put in a bundle or intent. A failure carries its message.
 */
package com.belriria.student.feature.billing.info

import java.io.Serializable

/** What an info message of the shop tells; it comes back as the info result when confirmed. */
sealed class InfoType : Serializable {
    data object RestorePurchaseSuccess : InfoType()
    data class Failure(val message: String) : InfoType()
}
