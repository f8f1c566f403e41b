/*
 * A bottom-sheet dialog that asks one two-button question, chosen by the ChoiceType in its
 * arguments, and reports the answer as a fragment result. onCreate passes the mode to
 * ChoiceViewModel. onViewCreated fills the title, message and buttons from that mode's string
 * array and sends clicks to the view model. While the view lives, the fragment collects the view
 * model's loading state, errors and actions. handle turns each ChoiceAction into a side effect:
 * sending the result, dismissing, clearing the cache, opening settings or a page, or requesting
 * notification permission.
 */
package com.belriria.student.feature.choice_dialog

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import app.databinding.ChoiceDialogBinding
import choice.ChoiceViewModel
import choice.LoadingState
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseBottomSheetDialogFragment
import com.belriria.student.feature.web_view.webViewIntent
import lifecycle.launchOnViewLifecycle

/** The two-button question sheet; its mode comes in the argument "mode" and its answer goes back as a fragment result. */
class ChoiceFragment : BaseBottomSheetDialogFragment() {
    /**
     * Must be assigned before onCreate, because onCreate already reads it to set the mode.
     */
    override lateinit var viewModel: ChoiceViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; onViewCreated relies on this with !!.
     */
    private var binding: ChoiceDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument, or one that is not a ChoiceType, leaves the view model's mode
        // untouched; getSerializable(String) is deprecated on newer APIs.
        @Suppress("DEPRECATION")
        (requireArguments().getSerializable(ARG_MODE) as? ChoiceType)?.let(viewModel::setMode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ChoiceDialogBinding>(inflater, R.layout.fragment_choice, container, false)
            .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        // With no mode set, this falls back to the Logout texts. Every array must hold at least
        // four strings, in the order title, message, primary button, secondary button.
        val texts = resources.getStringArray(textsOf(viewModel.mode.value ?: ChoiceType.Logout))
        b.title.text = texts[0]
        b.message.text = HtmlCompat.fromHtml(texts[1], HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Without this movement method, the spans in the message would not react to taps.
        b.message.movementMethod = LinkMovementMethod.getInstance()
        (b.message.text as? android.text.Spannable)?.let { text ->
            text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
                val start = text.getSpanStart(span)
                // Each link span is replaced by a ClickableSpan over the same range, so a tap goes
                // to viewModel.onUrlClicked instead of the system. A mailto: link arrives there as
                // its bare address.
                val end = text.getSpanEnd(span)
                text.removeSpan(span)
                text.setSpan(object : android.text.style.ClickableSpan() {
                    override fun onClick(widget: View) = viewModel.onUrlClicked(span.url.removePrefix("mailto:"))
                }, start, end, 0)
            }
        }
        b.primaryButton.text = texts[2]
        b.secondaryButton.text = texts[3]
        b.primaryButton.setOnClickListener { viewModel.onPrimaryButtonClicked() }
        b.secondaryButton.setOnClickListener { viewModel.onSecondaryButtonClicked() }
        observeBaseEvents(viewModel.baseEvents)
        launchOnViewLifecycle {
            // At most one progress indicator shows at a time, beside the button whose work is
            // running.
            viewModel.loadingState.collect { state ->
                b.primaryProgress.isVisible = state == LoadingState.PRIMARY_BUTTON_LOADING
                b.secondaryProgress.isVisible = state == LoadingState.SECONDARY_BUTTON_LOADING
            }
        }
        launchOnViewLifecycle {
            viewModel.errors.collect { error ->
                b.error.isVisible = true
                // A tap hides the error and, when the error carries a retry, runs it in a new
                // coroutine tied to the view's lifecycle.
                b.error.setOnClickListener {
                    b.error.isVisible = false
                    error.retry?.let { retry -> launchOnViewLifecycle { retry() } }
                }
            }
        }
        // Every one-shot command from the view model ends up in handle.
        launchOnViewLifecycle { viewModel.actions.collect(::handle) }
    }

    private fun handle(action: ChoiceAction) {
        when (action) {
            is ChoiceAction.ChoiceSelected -> {
                // Unlike ChoiceSelectedOnCancel, this also closes the sheet after the answer is
                // sent.
                sendResult(action.choice)
                dismiss()
            }
            is ChoiceAction.ChoiceSelectedOnCancel -> sendResult(action.choice)
            ChoiceAction.ClearCache -> {
                // Deletes the whole app cache directory and everything in it, then closes.
                requireContext().cacheDir.deleteRecursively()
                dismiss()
            }
            ChoiceAction.Completed, ChoiceAction.Dismiss, ChoiceAction.DismissAction -> dismiss()
            is ChoiceAction.OpenMicrophonePermissionSettings -> openAppSettings(action.packageName)
            is ChoiceAction.OpenSpeechRecognizerSettings -> openAppSettings(action.packageName)
            is ChoiceAction.OpenUrl -> startActivity(webViewIntent(requireContext(), action.url))
            // POST_NOTIFICATIONS exists only from API 33, so on older versions this action does
            // nothing; the answer comes back under request code 1.
            ChoiceAction.RequestPushNotifications -> if (Build.VERSION.SDK_INT >= 33) {
                @Suppress("DEPRECATION")
                requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
            }
        }
    }

    /**
     * Listeners for CHOICE_REQUEST_KEY on this fragment's manager read the Choice under the key
     * CHOICE; because Choice is Parcelable, the bundle carries it as is.
     */
    private fun sendResult(choice: Choice) = setFragmentResult(REQUEST_KEY, bundleOf("CHOICE" to choice))

    /**
     * Opens the system's app-details screen for the given package.
     */
    private fun openAppSettings(packageName: String) = startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    )

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * Runs only when the user cancels the sheet, not when dismiss() closes it, so the view model
     * learns only of cancellations.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.onCancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view's widgets are not kept alive.
        binding = null
    }

    companion object {
        const val ARG_MODE = "mode"
        const val REQUEST_KEY = "CHOICE_REQUEST_KEY"

        /**
         * ChoiceType is Serializable, so bundleOf stores the mode as a Serializable, which
         * onCreate reads back.
         */
        fun newInstance(mode: ChoiceType) = ChoiceFragment().apply { arguments = bundleOf(ARG_MODE to mode) }

        /** Shows the dialog in the given manager; fragments listening there with ChoiceResultListener get the answer. */
        fun show(manager: FragmentManager, mode: ChoiceType) = newInstance(mode).show(manager, "choice")

        /** The string array (title, message, primary and secondary button) of each mode. */
        fun textsOf(mode: ChoiceType): Int = when (mode) {
            // The when covers the sealed ChoiceType exhaustively, so a new mode will not compile
            // until it gets an array here.
            ChoiceType.LearnFromTargetLanguage -> R.array.choice_learn_from_target
            ChoiceType.Logout -> R.array.choice_logout
            ChoiceType.ClearCache -> R.array.choice_clear_cache
            ChoiceType.DeleteUser -> R.array.choice_delete_user
            ChoiceType.ChangeB2CProfile -> R.array.choice_change_b2c
            ChoiceType.ChangeDktProfile -> R.array.choice_change_dkt
            ChoiceType.MissingSpeechRecognizerService -> R.array.choice_missing_recognizer
            ChoiceType.MissingGoogleApp -> R.array.choice_missing_google_app
            ChoiceType.MissingGoogleMicrophonePermission -> R.array.choice_microphone
            // Both leave-lesson modes show the same texts.
            ChoiceType.LeaveLessonConfirmation, ChoiceType.LeaveLessonConfirmationForTimer -> R.array.choice_leave_lesson
            ChoiceType.EnablePushNotifications -> R.array.choice_push
            ChoiceType.MarketingAndAnalyticalConsent -> R.array.choice_consent
        }
    }
}
