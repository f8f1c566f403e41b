/*
 * Fills a bottom sheet's four text views from one string array and reports a tap on its settings
 * button through the fragment result API to the listener for REQUEST_KEY. The settings button sets
 * the result and then dismisses. The dismiss button only dismisses, so the listener gets nothing
 * in that case.
 */
package com.belriria.student.feature.dashboard.learning.chatbot.microphone_permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import app.databinding.FragmentMicrophonePermissionBinding
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseBottomSheetDialogFragment

/** Asks for the microphone, which recording needs; its settings button answers the chatbot, which opens the app's settings page. */
class MicrophonePermissionFragment : BaseBottomSheetDialogFragment() {
    override lateinit var viewModel: MicrophonePermissionViewModel

    /**
     * Inflates through data binding but keeps only the root, so onViewCreated finds each view by
     * id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentMicrophonePermissionBinding>(inflater, R.layout.fragment_microphone_permission, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The array must hold at least four entries, in the order title, message, settings,
        // dismiss; fewer throws ArrayIndexOutOfBoundsException.
        val texts = resources.getStringArray(R.array.choice_microphone)
        listOf(R.id.microphone_permission_title, R.id.microphone_permission_message, R.id.microphone_permission_settings,
            R.id.microphone_permission_dismiss).forEachIndexed { i, id -> view.findViewById<TextView>(id).text = texts[i] }
        view.findViewById<View>(R.id.microphone_permission_settings).setOnClickListener {
            // The result is set before dismissing, and its bundle carries RESULT under BUNDLE_KEY
            // for the listener to check.
            setFragmentResult(REQUEST_KEY, bundleOf(BUNDLE_KEY to RESULT))
            dismiss()
        }
        view.findViewById<View>(R.id.microphone_permission_dismiss).setOnClickListener { dismiss() }
    }

    companion object {
        const val REQUEST_KEY = "MicrophonePermissionDialogFragmentRequestKey"
        const val BUNDLE_KEY = "MicrophonePermissionDialogFragmentBundleKey"
        const val RESULT = "MicrophonePermissionDialogFragmentResult"
    }
}
