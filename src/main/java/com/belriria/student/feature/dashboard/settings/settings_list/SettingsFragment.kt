/*
 * Shows the settings list and turns the view model's one-off events into navigation. The recycler
 * view is bound to viewModel.items through a SettingsListAdapter, and each row click goes to
 * viewModel.onItemClicked. Events open the pro details, the consent settings or the choice dialog
 * through the navigation controller, and account linking is handed to the hosting
 * SettingsActivity's view model. A lost session restarts the app at OnboardingActivity in a fresh
 * task. viewModel must be assigned before onCreateView reads its items.
 */
package com.belriria.student.feature.dashboard.settings.settings_list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentSettingsBinding
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import com.belriria.student.feature.choice_dialog.ChoiceFragment
import com.belriria.student.feature.dashboard.settings.parent.SettingsActivity
import com.belriria.student.feature.onboarding.OnboardingActivity
import lifecycle.launchOnViewLifecycle
import recycler.ItemViewModel
import recycler.bind
import settingslist.SettingsEvent
import settingslist.SettingsListAdapter
import settingslist.SettingsViewModel

/** The settings list; a lost session (logout, deleted account) goes back to the welcome screen. */
class SettingsFragment : BaseFragment() {
    override lateinit var viewModel: SettingsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentSettingsBinding>(inflater, R.layout.fragment_settings, container, false)
        // The navigation icon finishes the whole activity rather than popping this fragment from
        // the back stack.
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        // Items are collected in the view lifecycle's scope, so collection ends with the view;
        // each new list is handed to the adapter's submitList.
        binding.recyclerView.bind(
            viewLifecycleOwner.lifecycleScope,
            viewModel.items,
            ItemViewModel(SettingsListAdapter(), viewModel::onItemClicked, { adapter, items -> adapter.submitList(items) })
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnViewLifecycle {
            // LinkAccount casts the host activity to SettingsActivity, so this fragment has to
            // live inside it or the cast throws ClassCastException; the choice dialog gets the
            // event's type under ChoiceFragment.ARG_MODE.
            viewModel.events.collect { event ->
                when (event) {
                    SettingsEvent.OpenProDetails -> findNavController().navigate(R.id.proDetailsFragment)
                    SettingsEvent.OpenConsentSettings -> findNavController().navigate(R.id.consentModeSettingsFragment)
                    is SettingsEvent.OpenChoice ->
                        findNavController().navigate(R.id.choiceFragment, bundleOf(ChoiceFragment.ARG_MODE to event.type))
                    is SettingsEvent.LinkAccount ->
                        (requireActivity() as SettingsActivity).viewModel.linkAccount(event.provider, requireActivity())
                }
            }
        }
        launchOnViewLifecycle {
            viewModel.loggedOut.collect {
                // NEW_TASK together with CLEAR_TASK removes every activity of the task, so back
                // from onboarding cannot reach the signed-in screens; finishing afterwards also
                // closes this activity.
                startActivity(
                    Intent(requireContext(), OnboardingActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                requireActivity().finish()
            }
        }
    }
}
