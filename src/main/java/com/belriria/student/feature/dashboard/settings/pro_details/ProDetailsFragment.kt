/*
 * Shows the pro subscription details screen. The action button's text, style and click handler
 * follow the user's isPro flag. Navigation events either open the store's subscription page for
 * this app or start ShopActivity. Close and toolbar-back requests go through the view model, and
 * its close events are routed to the activity's back dispatcher. The binding exists only between
 * onCreateView and onDestroyView, and every binding access happens inside that window.
 */
package com.belriria.student.feature.dashboard.settings.pro_details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentProDetailsBinding as ProDetailsBinding
import button.ButtonStyle
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import com.belriria.student.feature.billing.parent.ShopActivity
import lifecycle.launchOnViewLifecycle as launchInFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import prodetails.ProDetailsNavigation
import prodetails.ProDetailsViewModel
import sales.SalesInfo
import shop.ShopActivityMode

class ProDetailsFragment : BaseFragment() {

    /**
     * Throws if read outside the view lifecycle, because the backing field is null then.
     */
    val binding: ProDetailsBinding
        get() = currentBinding!!

    private var currentBinding: ProDetailsBinding? = null

    @Inject
    override lateinit var viewModel: ProDetailsViewModel

    override fun provideViewModel() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<ProDetailsBinding>(inflater, R.layout.fragment_pro_details, container, false)
            .apply {
                currentBinding = this
                lifecycleOwner = viewLifecycleOwner
                viewModel = provideViewModel()
            }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        currentBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeBaseEvents(provideViewModel().baseEvents)

        launchInFragment {
            provideViewModel().closeEvents.collect {
                // Going through the dispatcher lets any registered back callbacks run instead of
                // finishing the activity directly.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        launchInFragment {
            provideViewModel().navigation.collect {
                // Only MANAGE_SUBSCRIPTIONS opens the store page, with this app's package name
                // appended as the package query value; every other value opens the shop in
                // SETTINGS mode with a "settings" sales source.
                if (it == ProDetailsNavigation.MANAGE_SUBSCRIPTIONS) startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions?package=" + requireContext().packageName)))
                else startActivity(ShopActivity.intent(requireContext(), SalesInfo("settings"), ShopActivityMode.SETTINGS))
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            // The toolbar back arrow does not pop anything itself; it only reports the press to
            // the view model.
            provideViewModel().onBackPressed()
        }

        // Clips the status card's children to its outline, so content cannot draw past the card's
        // shape.
        binding.statusCard.root.clipToOutline = true

        launchInFragment {
            // Null users are skipped, and collectLatest drops unfinished handling of an older
            // user. For example, isPro true gives the manage-subscriptions text, SECONDARY style
            // and onManagePurchaseButtonClicked; false gives become-pro, PRIMARY and
            // onBecomeProButtonClicked.
            provideViewModel().user.filterNotNull().collectLatest { user ->
                binding.actionButton.setText(
                    requireContext().getString(
                        if (user.isPro) R.string.pro_details_manage_subscriptions
                        else R.string.pro_details_become_pro
                    )
                )
                binding.actionButton.setStyle(if (user.isPro) ButtonStyle.SECONDARY else ButtonStyle.PRIMARY)
                binding.actionButton.setOnClick(
                    if (user.isPro) provideViewModel()::onManagePurchaseButtonClicked
                    else provideViewModel()::onBecomeProButtonClicked
                )
            }
        }
    }
}
