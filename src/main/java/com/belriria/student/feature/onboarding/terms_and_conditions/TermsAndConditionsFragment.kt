/*
 * Shows the terms for a trial or for an account and lets the user accept them. The type from the
 * arguments is passed to the view model in onCreate. Clicks only forward to the view model, and
 * the checkbox and Continue button mirror the state flows it exposes. applyTermsType and
 * updateTermsText set the title and text for a type, and both need the view to exist.
 */
package com.belriria.student.feature.onboarding.terms_and_conditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentTermsAndConditionsBinding
import app.terms.ui.TermsAndConditionsContract
import app.terms.ui.subscribeToActions
import app.terms.ui.subscribeToTermsType
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import lifecycle.launchOnViewLifecycle

/** The terms to accept before signing in; Continue hands TERMS_AND_CONDITIONS_REQUEST_KEY back. */
class TermsAndConditionsFragment : BaseFragment() {
    override lateinit var viewModel: TermsAndConditionsContract

    private var currentBinding: FragmentTermsAndConditionsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * NullPointerException.
     */
    val binding get() = currentBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The type arrives as a Serializable under TYPE; if it is missing or of another class, the
        // view model's type is left as it was.
        @Suppress("DEPRECATION")
        (arguments?.getSerializable(TYPE) as? TermsAndConditionsType)?.let(viewModel::setTermsType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        currentBinding = FragmentTermsAndConditionsBinding.inflate(inflater, container, false).apply {
            // A click does not toggle the box here; its checked state comes back from
            // observeTermsAccepted, so the view model owns it.
            acceptBox.setOnClickListener { viewModel.onAccept() }
            termsLink.setOnClickListener { viewModel.onLinkClicked() }
            continueButton.setOnClickListener { viewModel.onContinue() }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnViewLifecycle { subscribeToActions() }
        launchOnViewLifecycle { subscribeToTermsType() }
        launchOnViewLifecycle { viewModel.observeTermsAccepted().collect { binding.acceptBox.isChecked = it } }
        // Continue is enabled only while the view model says so.
        launchOnViewLifecycle { viewModel.observeButtonEnabled().collect { binding.continueButton.isEnabled = it } }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment drops the destroyed view's bindings; later reads of binding
        // throw.
        currentBinding = null
    }

    /**
     * TRIAL gets the trial title, and any other type gets the account title.
     */
    fun applyTermsType(type: TermsAndConditionsType) {
        binding.title.setText(if (type == TermsAndConditionsType.TRIAL) R.string.terms_title_trial else R.string.terms_title_account)
    }

    /**
     * TRIAL gets the trial text, and any other type gets the account text.
     */
    fun updateTermsText(type: TermsAndConditionsType) {
        binding.termsText.setText(if (type == TermsAndConditionsType.TRIAL) R.string.terms_text_trial else R.string.terms_text_account)
    }

    companion object {
        /**
         * OnboardingActivity puts the terms type under this key.
         */
        const val TYPE = "type"
    }
}
