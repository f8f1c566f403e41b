/*
 * Shows a price communication in a bottom sheet dialog that the user can cancel. The navigation
 * argument's priceCommunication is handed to the view model in onCreate, and the layout is
 * data-bound to that view model. The sheet closes whenever the view model emits a dismiss event.
 */
package com.belriria.student.feature.billing.price_communication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import bindings.PriceCommunicationBinding
import com.belriria.student.architecture.base.BaseBottomSheetDialogFragment
import lifecycle.launchOnViewLifecycle
import javax.inject.Inject
import pricecommunication.PriceCommunicationArgs
import pricecommunication.PriceCommunicationViewModel

class PriceCommunicationFragment : BaseBottomSheetDialogFragment() {

    @Inject
    override lateinit var viewModel: PriceCommunicationViewModel

    private var currentBinding: PriceCommunicationBinding? = null

    lateinit var communicationId: String
    private val arguments by navArgs<PriceCommunicationArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate rather than onCreateView, so the view model is initialized once
        // per fragment instance and not again each time the view is recreated.
        viewModel.initialize(arguments.priceCommunication)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        currentBinding = PriceCommunicationBinding.inflate(inflater, container, false)
        // With the view's lifecycle as owner, bound observables in the layout stop updating when
        // the view is destroyed, even though the fragment may stay alive.
        currentBinding?.lifecycleOwner = viewLifecycleOwner
        currentBinding?.viewModel = viewModel

        isCancelable = true

        return currentBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy while
        // the fragment itself stays in memory.
        currentBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection starts per view, so each recreated view gets its own collector, and every
        // dismiss event closes the sheet.
        launchOnViewLifecycle {
            viewModel.dismissEvents.collect { dismiss() }
        }
    }
}
