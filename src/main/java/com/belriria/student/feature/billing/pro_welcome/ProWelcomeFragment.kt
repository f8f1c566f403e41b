/*
 * Shows the Pro welcome screen and routes its results between its own view model and an injected
 * SharedViewModel. onCreate seeds the screen with the shared shop activity mode and registers the
 * auth provider, skipped login and choice result listeners before any view exists. onCreateView
 * makes the system bars transparent with dark icons, then binds the layout to the view model.
 * onViewCreated forwards each done event to the shared view model, which decides what follows the
 * welcome screen.
 */
package com.belriria.student.feature.billing.pro_welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import auth.setAuthProviderResultListener
import auth.setLoginSkippedResultListener
import bindings.ProWelcomeBinding
import app.imagedescriptor.ChatbotImageDescriptor
import choice.setChoiceResultListener
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import com.belriria.student.feature.choice_dialog.Choice
import lifecycle.launchOnViewLifecycle
import javax.inject.Inject
import prowelcome.ProWelcomeViewModel
import shop.SharedViewModel
import systembars.darkIcon
import systembars.showSystemUi
import systembars.transparent

class ProWelcomeFragment : BaseFragment() {

    @Inject
    override lateinit var viewModel: ProWelcomeViewModel

    @Inject
    lateinit var sharedViewModel: SharedViewModel

    @Inject
    lateinit var eventTracker: ChatbotImageDescriptor

    private var currentBinding: ProWelcomeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This reads the shared mode's current value only once, so later changes to
        // shopActivityMode are not passed on by this fragment.
        viewModel.initShopActivityMode(sharedViewModel.shopActivityMode.value)

        // The listeners are registered in onCreate so they are in place before a child dialog can
        // return a result, including after the fragment is recreated.
        setAuthProviderResultListener(sharedViewModel::onAuthButtonClicked)
        setLoginSkippedResultListener(viewModel::onThirdPartyLoginSkipped)

        // Only these three choices are handled and any other choice is ignored. Cancelling a B2C
        // profile change goes down the same path as skipping third-party login.
        setChoiceResultListener { choice ->
            when (choice) {
                Choice.CHANGE_B2C_PROFILE -> sharedViewModel.changeB2cProfile(requireActivity())
                Choice.CANCEL_B2C_PROFILE_CHANGE -> viewModel.onThirdPartyLoginSkipped()
                Choice.DISMISS_PUSH_NOTIFICATIONS -> viewModel.onPushNotificationsDismissed()
                else -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The bar styling is applied on every view creation, so it is set again after the view is
        // recreated.
        transparent(requireActivity())
        darkIcon(requireActivity(), R.color.primary_darkest)

        currentBinding = ProWelcomeBinding.inflate(inflater, container, false)
        currentBinding?.lifecycleOwner = viewLifecycleOwner
        currentBinding?.viewModel = viewModel
        showSystemUi(currentBinding!!.root)
        return currentBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        currentBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launchOnViewLifecycle {
            // Each done event is passed to the shared view model rather than handled here.
            viewModel.doneEvents.collect { sharedViewModel.onProWelcomeDone() }
        }
    }
}
