/*
 * Reads the message and the button label from its arguments into the view model once in onCreate,
 * then shows them from the view model's flows while the view exists. Clicks only forward to the
 * view model.
 */
package com.belriria.student.feature.full_screen_blocker.update_version

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentUpdateVersionBinding
import app.update_version.UpdateVersionFragmentArgs
import app.update_version.UpdateVersionViewModel
import app.update_version.subscribeToActions
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import lifecycle.launchOnViewLifecycle

/** The forced update: the message and one button to the store page. */
class UpdateVersionFragment : BaseFragment() {
    override lateinit var viewModel: UpdateVersionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        val args = UpdateVersionFragmentArgs.fromBundle(requireArguments())
        // Runs in onCreate, before any view exists, so the collectors set up in onCreateView find
        // the content already there.
        viewModel.setContent(args.message, args.primaryButtonLabel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = DataBindingUtil.inflate<FragmentUpdateVersionBinding>(inflater, R.layout.fragment_update_version, container, false)
        b.primaryButton.setOnClickListener { viewModel.onPrimaryButtonClicked() }
        // Each emission replaces the shown text, and the label below is handled the same way.
        launchOnViewLifecycle { viewModel.message.collect { b.message.text = it } }
        launchOnViewLifecycle { viewModel.primaryButtonLabel.collect { b.primaryButton.text = it } }
        launchOnViewLifecycle { subscribeToActions() }
        return b.root
    }
}
