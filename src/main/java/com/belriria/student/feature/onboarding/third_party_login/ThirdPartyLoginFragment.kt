/*
 * Bottom sheet listing the Google and Facebook sign-in buttons. The type argument goes to the view
 * model in onCreate, and provider clicks and the action button go to the view model as well. Each
 * value of selectedProvider is answered with a fragment result, after which the sheet closes.
 */
package com.belriria.student.feature.onboarding.third_party_login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.HeaderListBinding
import auth.AUTH_PROVIDER_REQUEST_KEY
import auth.STUDY_PLAN_AUTH_PROVIDER_REQUEST_KEY
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseBottomSheetDialogFragment
import lifecycle.launchOnViewLifecycle

/** The sign-in sheet: hands the chosen provider back (or that the sign-in was skipped) and closes. */
class ThirdPartyLoginFragment : BaseBottomSheetDialogFragment() {
    override lateinit var viewModel: ThirdPartyLoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The type arrives as a Serializable under TYPE; if it is missing or of another class,
        // setType is not called.
        @Suppress("DEPRECATION")
        (arguments?.getSerializable(TYPE) as? ThirdPartyLoginType)?.let(viewModel::setType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<HeaderListBinding>(inflater, R.layout.fragment_third_party_login, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // With lifecycleOwner set, the layout's bound values follow the view model while the view
        // lives.
        binding.setAdapterState(viewModel)
        binding.actionButton.setOnClickListener { viewModel.onContinueClicked() }
        binding.listView.layoutManager = LinearLayoutManager(inflater.context)
        // Taps go to onProviderClicked, and the answer comes back through selectedProvider.
        binding.listView.adapter = LoginOptionsAdapter(viewModel::onProviderClicked)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnViewLifecycle {
            // For the StudyPlan type the result goes under STUDY_PLAN_AUTH_PROVIDER_REQUEST_KEY,
            // and for every other type under AUTH_PROVIDER_REQUEST_KEY, so only the listener for
            // that flow receives it.
            viewModel.selectedProvider.collect { provider ->
                val key = if (viewModel.thirdPartyLoginType.value is ThirdPartyLoginType.StudyPlan) STUDY_PLAN_AUTH_PROVIDER_REQUEST_KEY else AUTH_PROVIDER_REQUEST_KEY
                // A null provider means the sign-in was skipped, and an empty bundle goes out
                // under LOGIN_SKIPPED_REQUEST_KEY instead.
                if (provider != null) setFragmentResult(key, bundleOf("AUTH_PROVIDER_KEY" to provider))
                else setFragmentResult("LOGIN_SKIPPED_REQUEST_KEY", Bundle())
                // The sheet closes after every emission, whichever result was sent.
                dismiss()
            }
        }
    }

    companion object {
        /**
         * OnboardingActivity puts the sheet's type under this key.
         */
        const val TYPE = "type"
    }
}
