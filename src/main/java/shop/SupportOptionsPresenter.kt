/*
 * Contract for a support options screen: a subscription state plus five click callbacks.
 */
package shop

import kotlinx.coroutines.flow.StateFlow

interface SupportOptionsPresenter {
    val subscriptionState: StateFlow<Boolean>
    fun onHeaderClick()
    fun onFooterClick()
    fun onFirstActionClick()
    fun onSecondActionClick()
    fun onLinkClick()
}
