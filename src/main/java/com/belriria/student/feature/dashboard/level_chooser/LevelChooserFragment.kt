/*
 * Shows a bottom sheet listing levels from LevelChooserViewModel, which is set up in onCreate with
 * the navigation argument mode. ActionCollector handles the view model's actions. It scrolls the
 * list, launches the placement test, or posts a fragment result under one of two request keys, and
 * for some actions it also pops the back stack. When a placement test ends with RESULT_OK and
 * returns level name details, the sheet posts them the same way as
 * SendSelectedLevelNameDetailsAndDismiss does.
 */
package com.belriria.student.feature.dashboard.level_chooser

import androidx.navigation.NavArgsLazy
import kotlinx.coroutines.flow.FlowCollector
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.belriria.student.architecture.base.BaseBottomSheetDialogFragment
import com.belriria.student.model.user.LevelNameDetails
import com.belriria.student.util.recyclerview.scroll.CenterScrollLayoutManager
import lifecycle.launchWithLifecycle
import app.databinding.FragmentLevelChooserBinding
import javax.inject.Inject
import levelchooser.LevelChooserFragmentArgs
import levelchooser.LevelChooserViewModel
import levelchooser.ModeSubscription
import levelchooser.PlacementSubscription
import placementtest.PlacementTestActivity
import recyclerview.TypedId
import recyclerview.setupDynamic

class LevelChooserFragment: BaseBottomSheetDialogFragment() {

    /**
     * The arguments are read lazily from fragment.arguments on first access, which happens in
     * onCreate. ArgumentsProvider throws IllegalStateException if the fragment was created without
     * arguments.
     */
    private val args: LevelChooserFragmentArgs by NavArgsLazy(LevelChooserFragmentArgs::class, ArgumentsProvider(this))

    private var currentBinding: FragmentLevelChooserBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: FragmentLevelChooserBinding get() = currentBinding!!

    /**
     * Must be injected before onCreate runs, because reading this lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject override lateinit var viewModel: LevelChooserViewModel

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. Any result other than RESULT_OK, or one without data or
     * without the details extra, is ignored and the sheet stays open.
     */
    private val resultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        val data = result.data
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                if (data != null) {
                    // Android 13 (TIRAMISU) and later use the type-safe getParcelableExtra
                    // overload, and earlier versions fall back to the deprecated untyped one.
                    val selectedLevelNameDetails: LevelNameDetails? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) data.getParcelableExtra(PlacementTestActivity.EXTRA_PLACEMENT_TEST_SUCCESS_LEVEL_NAME_DETAILS, LevelNameDetails::class.java)
                    else @Suppress("DEPRECATION") data.getParcelableExtra<LevelNameDetails>(PlacementTestActivity.EXTRA_PLACEMENT_TEST_SUCCESS_LEVEL_NAME_DETAILS)
                    if (selectedLevelNameDetails != null) {
                        setFragmentResult("selected_level_name_details_request_key", bundleOf("selected_level_name_details_bundle_key" to selectedLevelNameDetails))
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setup(args.mode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        currentBinding = FragmentLevelChooserBinding.inflate(inflater, container, false).apply {
            // Lets data-binding expressions observe lifecycle-aware data only while this view
            // exists.
            lifecycleOwner = viewLifecycleOwner
            items = viewModel
        }
        return currentBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view hierarchy is not kept while the fragment
        // instance lives on.
        currentBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fails when the fragment is not attached to a context
        requireContext()
        binding.recyclerView.setupDynamic(viewLifecycleOwner, CenterScrollLayoutManager(1), viewModel.listItems) {
            // The cast throws ClassCastException if a clicked item is not a TypedId.
            viewModel.onItemClicked(it as TypedId)
        }

        // Configure the recycler view
        val itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
        binding.recyclerView.itemAnimator = itemAnimator

        // Start the lifecycle-bound subscriptions

        launchWithLifecycle(this) {
            viewModel.actions.collect(ActionCollector(this@LevelChooserFragment))
        }

        launchWithLifecycle(this, ModeSubscription(this))
        launchWithLifecycle(this, PlacementSubscription(this))

    }

    class ActionCollector(private val fragment: LevelChooserFragment) : FlowCollector<LevelChooserAction> {
        override suspend fun emit(action: LevelChooserAction) {
            // The branches cover all five LevelChooserAction subclasses. Calling setFragmentResult
            // on the fragment posts to its parentFragmentManager, which is the same manager the
            // SendResult branches use explicitly.
            when(action) {
                is LevelChooserAction.StartPlacementTest -> {
                    PlacementTestActivity.launch(fragment.requireActivity(), action.arguments, fragment.resultLauncher)
                }
                is LevelChooserAction.ScrollToPosition -> {
                    fragment.binding.recyclerView.smoothScrollToPosition(action.position)
                }
                is LevelChooserAction.SendSelectedLevelNameDetailsAndDismiss -> {
                    fragment.setFragmentResult("selected_level_name_details_request_key", bundleOf("selected_level_name_details_bundle_key" to action.levelNameDetails))
                    fragment.findNavController().popBackStack()
                }
                is LevelChooserAction.SendResult -> {
                    // Posts the level without popping the back stack, so the sheet stays open for
                    // further selections.
                    fragment.parentFragmentManager.setFragmentResult("selected_level_request_key", bundleOf("selected_level_bundle_key" to action.selectedLevel))
                }
                is LevelChooserAction.SendResultAndDismiss -> {
                    fragment.parentFragmentManager.setFragmentResult("selected_level_request_key", bundleOf("selected_level_bundle_key" to action.selectedLevel))
                    fragment.findNavController().popBackStack()
                }
            }
        }
    }

}
