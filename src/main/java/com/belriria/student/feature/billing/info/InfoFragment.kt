/*
 * Declares the fields dagger fills for this screen: its injector, its view model factory and its
 * view model.
 */
package com.belriria.student.feature.billing.info

import androidx.fragment.app.Fragment
import app.viewmodel.AppViewModelFactory
import dagger.android.DispatchingAndroidInjector

/** The info screen as its wiring names it (the screen itself is not built). */
open class InfoFragment : Fragment() {
    @JvmField var androidInjector: DispatchingAndroidInjector<Any>? = null
    lateinit var viewModelFactory: AppViewModelFactory
    lateinit var viewModel: app.info.InfoViewModel
}
