package base

/** What every screen's view model contract shares. */
interface ViewModel
