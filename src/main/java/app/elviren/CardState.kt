/*
 * Display states of an answer card; DalsaLixViewModelImpl picks one per option from its gap
 * results.
 */
package app.elviren

enum class CardState {
    DEFAULT,
    SELECTED,
    CORRECT,
    INCORRECT,
}
