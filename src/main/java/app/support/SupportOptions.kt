/*
 * Holds a support option model that records only whether the user is subscribed.
 */
package app.support

object SupportOptions {
    data class SupportOptionModel(val isSubscribed: Boolean)
}
