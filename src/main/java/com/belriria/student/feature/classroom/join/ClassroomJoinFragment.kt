/*
 * Bottom-sheet dialog that joins a classroom by code. If the navigation arguments carry a code,
 * the join starts in onCreateDialog, before any view exists. Otherwise the user types a code, and
 * each edit is passed to the view model. The layout binds the view model directly, and four
 * observers built around the fragment are registered once the view exists. The error and loading
 * sections each pair a button that navigates back with a title whose tappable part calls the view
 * model's confirm or dismiss.
 */
package com.belriria.student.feature.classroom.join

import analytics.ChatbotAnalytics
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import classroomjoin.ClassroomJoinArgs
import classroomjoin.ClassroomJoinViewModel
import classroomjoin.JoinClassCodeObserver
import classroomjoin.JoinErrorObserver
import classroomjoin.JoinNavigationObserver
import classroomjoin.JoinStateObserver
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseBottomSheetDialogFragment
import app.databinding.FragmentClassroomJoinBinding as ClassroomJoinBinding
import javax.inject.Inject
import lifecycle.launchOnViewLifecycle as observe
import spans.ClickablePart
import textviews.setTextWithClickableParts

class ClassroomJoinFragment : BaseBottomSheetDialogFragment() {
    private val args: ClassroomJoinArgs by navArgs()

    @Inject
    override lateinit var viewModel: ClassroomJoinViewModel
    private var currentBinding: ClassroomJoinBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, because
     * currentBinding is only set between them.
     */
    val binding get() = currentBinding!!

    @Inject
    lateinit var sharedViewModel: ChatbotAnalytics

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The join runs only when a code is present; the invitation token may still be null and is
        // passed as it is.
        args.params.classCode?.let { classCode ->
            viewModel.joinClassroom(classCode, args.params.invitationToken)
        }
        return super.onCreateDialog(savedInstanceState).apply {
            // ADJUST_RESIZE shrinks the dialog window when the keyboard opens, so the code input
            // stays visible above it.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        currentBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_classroom_join, container, false
        )
        // Using the view's lifecycle rather than the fragment's stops binding updates once the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment, which can outlive its view, from holding
        // destroyed views.
        currentBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These observers are created here rather than in onCreate because the binding they may
        // touch exists only from onCreateView on.
        observe(JoinNavigationObserver(this))
        observe(JoinErrorObserver(this))
        observe(JoinStateObserver(this))
        observe(JoinClassCodeObserver(this))

        // Each title shows its text with one tappable part
        binding.state.errorButton.setOnClickListener { findNavController().navigateUp() }
        binding.state.title.setTextWithClickableParts(
            getString(R.string.common_error),
            listOf(ClickablePart(getString(R.string.common_error_retry)) { viewModel.onConfirm() })
        )

        binding.loading.loadingButton.setOnClickListener { findNavController().navigateUp() }
        binding.loading.title.setTextWithClickableParts(
            getString(R.string.please_wait),
            listOf(ClickablePart(getString(R.string.cancel)) { viewModel.onDismiss() })
        )

        binding.content.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, p3: Int) {
                // This fires on every edit with the whole current text, so typing "AB" sends "A"
                // and then "AB".
                viewModel.onCodeChanged(s.toString())
            }

            override fun afterTextChanged(p0: Editable?) = Unit
        })

    }
}
