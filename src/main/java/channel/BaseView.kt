package channel

/** A view model whose screen shows one state of type [S] at a time. */
interface BaseView<S>
