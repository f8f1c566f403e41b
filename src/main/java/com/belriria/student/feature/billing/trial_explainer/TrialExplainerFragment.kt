/*
 * A fragment that holds its injector, its view-model factory and a TrialExplainerViewModel, all
 * assigned from outside before use.
 */
package com.belriria.student.feature.billing.trial_explainer

import androidx.fragment.app.Fragment
import app.billing.trial.TrialExplainerViewModel

// Minimal: only the members app/callbacks call; the screen itself is written elsewhere.
open class TrialExplainerFragment : Fragment() {
    /**
     * A nullable public JVM field, so it may stay unset.
     */
    @JvmField var androidInjector: dagger.android.DispatchingAndroidInjector<Any>? = null
    lateinit var viewModelFactory: app.viewmodel.AppViewModelFactory
    lateinit var viewModel: TrialExplainerViewModel
}
