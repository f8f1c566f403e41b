/*
 * Shows debug details about the current user and forwards the copy action to DebugHomeViewModel.
 * onCreateView inflates fragment_debug and keeps its binding until onDestroyView clears it, so the
 * binding getter works only between those calls. onViewCreated starts three collectors tied to the
 * view lifecycle: navigation directions, user fields written into text views, and a clipped flag
 * that shows a toast.
 */
package com.belriria.student.feature.debug.home

import com.belriria.student.architecture.base.BaseActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import lifecycle.launchOnViewLifecycle as launchWithViewLifecycle
import com.belriria.student.model.user.User
import com.belriria.student.navigation.navigateSafe
import com.belriria.student.toast.ToastManager
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import app.databinding.DialogActionsBinding

class DebugHomeFragment : BaseFragment() {

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    override lateinit var viewModel: DebugHomeViewModel

    override fun provideViewModel(): DebugHomeViewModel = viewModel

    private var currentBinding: DialogActionsBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: DialogActionsBinding get() = currentBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        currentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_debug, container, false)
        binding.viewModel = provideViewModel()
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the old view hierarchy be collected while the fragment itself
        // lives on, for example on the back stack.
        currentBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchWithViewLifecycle {
            // A null direction is skipped, so nothing is navigated for it.
            viewModel.directions().collect { direction -> if (direction != null) findNavController().navigateSafe(direction) }
        }

        launchWithViewLifecycle {
            // Null users are dropped, so the text views keep their earlier text until a user
            // arrives.
            viewModel.user().filterNotNull().collect { user: User ->
                binding.idText.text = "id: ${user.id}"
                binding.invitationCodeText.text = "invitation code: ${user.invitationCode}"
                binding.marketingConsentText.text = "marketing consent accepted: ${user.isMarketingConsentAccepted}"
                binding.analyticalConsentText.text = "analytical consent accepted: ${user.isAnalyticalConsentAccepted}"
                // With no target language, the safe call makes the template print "target
                // language: null".
                binding.targetLanguageText.text = "target language: ${user.targetLanguage?.code}"
                binding.userLevelText.text = "user level: ${user.userLevel}"
            }
        }

        launchWithViewLifecycle {
            // Only true values show the toast, and false is ignored.
            viewModel.textClipped().collect { clipped -> if (clipped) toastManager.show(requireContext().resources.getString(R.string.text_clipped)) }
        }

        // The click only calls base64User, and nothing is read back here.
        binding.copyUserButton.setOnClickListener {
            viewModel.base64User()
        }
    }
}
