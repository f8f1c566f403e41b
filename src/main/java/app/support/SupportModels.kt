/*
 * Nests an empty CardPresenter class inside a container class.
 */
package app.support

/** Models of the card detail layout. */
class SupportModels {
    class CardPresenter
}
