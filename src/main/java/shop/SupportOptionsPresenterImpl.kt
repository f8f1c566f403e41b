package shop

import androidx.lifecycle.ViewModel

/** The shop screen's view model (the shop wiring names it; the screen is not built). */
abstract class SupportOptionsPresenterImpl : ViewModel(), SupportOptionsPresenter
