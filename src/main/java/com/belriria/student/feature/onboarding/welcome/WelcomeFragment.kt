/*
 * Shows the welcome screen and turns results sent back by other screens into view model calls: a
 * choice result opens the dashboard, an auth-provider result is passed on to the shared view
 * model, accepted terms start login, and a promotion code is stored before a trial authentication
 * starts. The binding made in onCreateView receives both view models and the view lifecycle owner,
 * so layout expressions read from them, and it is dropped again in onDestroyView. onStart sets the
 * system bar colors, and onViewCreated starts observing dialogs, navigation and errors.
 */
package com.belriria.student.feature.onboarding.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import auth.setAuthProviderResultListener
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import com.belriria.student.model.user.AuthenticationProvider
import app.databinding.FragmentWelcomeBinding
import lifecycle.launchOnViewLifecycle
import onboarding.WelcomeSharedViewModel
import ui.isNightModeActive
import ui.setLightNavigationBar
import ui.setLightStatusBar
import ui.setNavigationBarColor
import ui.setStatusBarColor
import welcome.WelcomeViewModel
import welcome.observeDialogs
import welcome.observeErrors
import welcome.observeNavigation

class WelcomeFragment : BaseFragment() {

    override lateinit var viewModel: WelcomeViewModel
    lateinit var sharedViewModel: WelcomeSharedViewModel

    private var currentBinding: FragmentWelcomeBinding? = null
    /**
     * Non-null access only works between onCreateView and onDestroyView; reading it at any other
     * time throws a NullPointerException.
     */
    val binding get() = currentBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("CHOICE_REQUEST_KEY") { _, _ ->
            viewModel.openDashboard()
        }
        // The bound reference reads sharedViewModel right here, so it must already be assigned
        // before onCreate runs, or lateinit throws.
        setAuthProviderResultListener(sharedViewModel::onAuthButtonClicked)
        setFragmentResultListener("TERMS_AND_CONDITIONS_REQUEST_KEY") { _, _ ->
            sharedViewModel.startLogin()
        }

        setFragmentResultListener("PROMOTION_CODE_REQUEST_KEY") { _, result ->
            val promotionCode = result.getString("PROMOTION_CODE_KEY") ?: return@setFragmentResultListener
            sharedViewModel.setPromotionCode(promotionCode)
            sharedViewModel.onAuthButtonClicked(AuthenticationProvider.TRIAL)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        currentBinding = FragmentWelcomeBinding.inflate(inflater, container, false).apply {
            viewModel = this@WelcomeFragment.viewModel
            sharedViewModel = this@WelcomeFragment.sharedViewModel
            lifecycleOwner = viewLifecycleOwner
            // Pads the root by the top system inset so content sits below the status bar, and
            // returns the insets unconsumed so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
                view.updatePadding(top = insets.systemWindowInsetTop)
                insets
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view, which would otherwise keep
        // the destroyed views in memory.
        currentBinding = null
    }

    override fun onStart() {
        super.onStart()
        requireActivity().setStatusBarColor(R.color.welcome_status_bar)
        // The light bar style is requested only when night mode is off, for both the status bar
        // and the navigation bar.
        requireActivity().setLightStatusBar(!requireActivity().isNightModeActive())
        requireActivity().setLightNavigationBar(!requireActivity().isNightModeActive())
        requireActivity().setNavigationBarColor(R.color.welcome_navigation_bar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnViewLifecycle { viewModel.observeDialogs(this@WelcomeFragment) }
        launchOnViewLifecycle { viewModel.observeNavigation() }
        launchOnViewLifecycle { viewModel.observeErrors(this@WelcomeFragment) }
    }
}
