/*
 * Shows a lesson's intro as a bottom sheet that cannot be dismissed by back press or by tapping
 * outside, so the user leaves it through its action button. The layout is bound to the descriptor
 * from the navigation arguments, the dialog is given a show listener, and the view model is told
 * each time the sheet resumes.
 */
package com.belriria.student.feature.dashboard.learning.lesson.lesson_intro

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.terms.ui.ViewClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseBottomSheetDialogFragment
import app.databinding.FragmentLessonIntroBinding as LessonIntroBinding
import javax.inject.Inject
import lesson.LessonViewModel
import lessonintro.BottomSheetShowListener
import lessonintro.LessonIntroDialogFragmentArgs

class LessonIntroDialogFragment : BaseBottomSheetDialogFragment() {

    private val args by navArgs<LessonIntroDialogFragmentArgs>()

    @Inject override lateinit var viewModel: LessonViewModel

    private var currentBinding: LessonIntroBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener is given the dialog itself, so it can work on the sheet once the dialog is
        // shown.
        dialog.setOnShowListener(BottomSheetShowListener(dialog))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        currentBinding = DataBindingUtil.inflate<LessonIntroBinding>(inflater, R.layout.fragment_lesson_intro, container, false).apply {
            setDescriptor(args.descriptor)
            lifecycleOwner = viewLifecycleOwner
        }

        // DialogFragment passes this to its dialog, so back presses and outside taps do not close
        // the sheet.
        this@LessonIntroDialogFragment.isCancelable = false
        return currentBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        currentBinding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so returning to the sheet reports it as shown again.
        viewModel.onIntroShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding was set in onCreateView, which runs before this, so the assertion holds
        // here.
        currentBinding!!.actionButton.setOnClickListener(ViewClickDispatcher(this, 2))
    }
}
