/*
 * Shows a bottom sheet that lists settings items from the view model in a RecyclerView.
 * onCreateView inflates the binding and stores it, and onViewCreated wires the item flow and the
 * dismiss flow to it. onDestroyView detaches the adapter and then drops the binding, so the
 * binding field is only valid between those two callbacks. The sheet closes whenever the view
 * model emits on dismissEvents, or when the list binding invokes its dismiss callback.
 */
package com.belriria.student.feature.dashboard.settings.consent_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentConsentModeSettingsBinding as ConsentModeSettingsBinding
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseBottomSheetDialogFragment
import consentmode.ConsentModeSettingsViewModel
import lifecycle.launchOnViewLifecycle as launchInFragment
import javax.inject.Inject
import recycler.ItemViewModel
import recycler.bind
import settingslist.SettingsListAdapter

class ConsentModeSettingsFragment : BaseBottomSheetDialogFragment() {

    /**
     * Non-null only from onCreateView to onDestroyView; the !! reads below rely on being called
     * inside that window.
     */
    private var currentBinding: ConsentModeSettingsBinding? = null

    @Inject
    override lateinit var viewModel: ConsentModeSettingsViewModel

    override fun provideViewModel() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<ConsentModeSettingsBinding>(inflater, R.layout.fragment_consent_mode_settings, container, false)
            .apply {
                currentBinding = this
                viewModel = provideViewModel()
                lifecycleOwner = viewLifecycleOwner
            }.root
    }

    override fun onDestroyView() {
        // The adapter is cleared while the binding still exists, because this field is the only
        // reference to the RecyclerView here.
        currentBinding!!.recyclerView.adapter = null
        super.onDestroyView()
        currentBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The items flow is collected in the view lifecycle scope, and each emitted list goes to
        // the adapter through submitList; the middle lambda lets the list close the sheet.
        currentBinding!!.recyclerView.bind(
            viewLifecycleOwner.lifecycleScope,
            provideViewModel().items,
            ItemViewModel(SettingsListAdapter(), { dismiss() }, { adapter, items -> adapter.submitList(items) })
        )

        // Every dismiss event closes the sheet, not just the first.
        launchInFragment {
            provideViewModel().dismissEvents.collect { dismiss() }
        }
    }

}
