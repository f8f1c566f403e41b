/*
 * Declares the fields dagger fills for this screen: its injector, its view model factory and its
 * view model.
 */
package com.belriria.student.feature.billing.family_product_info

import androidx.fragment.app.Fragment
import app.viewmodel.AppViewModelFactory
import dagger.android.DispatchingAndroidInjector

/** The family product info screen as its wiring names it (the screen itself is not built). */
open class FamilyProductInfoFragment : Fragment() {
    @JvmField var androidInjector: DispatchingAndroidInjector<Any>? = null
    lateinit var viewModelFactory: AppViewModelFactory
    /**
     * lateinit: reading it before it is set throws.
     */
    lateinit var viewModel: app.billing.family.FamilyProductInfoViewModel
}
