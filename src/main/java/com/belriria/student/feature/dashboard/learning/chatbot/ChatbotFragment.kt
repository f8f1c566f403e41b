/*
 * Hosts a lesson's chatbot conversation: it starts its view model with the lesson id, binds the
 * message, goal and help lists to the view model's flows, and sends touches from the record
 * button, the message list and the help list either to the view model or to the help container's
 * motion. The binding lives only between onCreateView and onDestroyView. Pause, resume and view
 * creation are reported to the shared lesson view model, and resume is not reported during the
 * tutorial phase. Results from the permission, restart and choice dialogs arrive through listeners
 * registered in onCreate. The help container's motion progress is saved and restored across
 * instance state.
 */
package com.belriria.student.feature.dashboard.learning.chatbot

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import com.belriria.student.feature.choice_dialog.Choice
import com.belriria.student.feature.dashboard.learning.chatbot.microphone_permission.MicrophonePermissionFragment
import com.belriria.student.feature.dashboard.learning.exercise.pronunciation.RecordTouchListener
import app.ui.textinput.SendButtonState
import kotlinx.coroutines.delay
import javax.inject.Inject
import app.analytics.AudioPlayerHelper
import analytics.ChatbotAnalytics
import avatar.StickyChatbotAvatarScrollListener
import chatbot.ChatbotFragmentArgs
import app.chatbot.ChatbotInsertObserver
import app.chatbot.ChatbotItem
import app.chatbot.ChatbotItemAnimator
import app.chatbot.ChatbotLifecycleObserver
import app.chatbot.ChatbotMotionListener
import app.chatbot.ChatbotViewFactory
import app.chatbot.ConversationPhase
import chatbot.HelpItemIdSelector
import app.chatbot.ItemHelpTextsSelector
import app.chatbot.ItemIdSelector
import app.chatbot.ReachedGoalItem
import app.chatbot.UserMessageItem
import choice.ChoiceResultListener
import lifecycle.launchOnViewLifecycle as launchInViewLifecycle
import app.databinding.FragmentChatBotBinding as ChatbotBinding
import app.databinding.ImageWithShimmerBinding as ShimmerImageBinding
import decoration.SpanOffset
import app.imagedescriptor.ChatbotImageDescriptor
import diff.EqualityDiffCallback
import help.HelpHolderFactory
import imageloader.ImageLoader
import keyboard.setupSpecialCharacters
import lesson.LessonViewModel
import lifecycle.doOnDestroy
import lifecycle.removeOnViewDestroyed
import app.chatbot.MessageHolderFactory
import app.chatbot.ChatbotItemBinder
import messaging.ChatbotMessageHandler
import recycler.ItemViewModel
import recycler.setItemDecoration
import recycler.setup
import app.terms.ui.ViewClickDispatcher

class ChatbotFragment : BaseFragment() {

    /**
     * Read lazily from the navigation arguments; only lessonId is used, to start the view model.
     */
    private val args by navArgs<ChatbotFragmentArgs>()

    private var currentBinding: ChatbotBinding? = null
    /**
     * Throws outside the onCreateView to onDestroyView window, so callbacks that can run after the
     * view is gone must check currentBinding instead.
     */
    val binding: ChatbotBinding get() = currentBinding!!
    /**
     * Set while a help fallback opening is in progress so the layout listener triggers it at most
     * once per 300 ms; reset in onDestroyView because the coroutine that clears it dies with the
     * view.
     */
    private var helpFallbackOpeningIsRunning: Boolean = false

    @Inject
    lateinit var sharedViewModel: LessonViewModel

    @Inject
    lateinit var requestManager: RequestManager

    @Inject
    lateinit var chatbotCallback: ChatbotImageDescriptor

    @Inject
    lateinit var animationRunner: AudioPlayerHelper

    @Inject
    lateinit var analyticsTracker: ChatbotAnalytics

    @Inject
    lateinit var keyboardHelper: ChatbotMessageHandler

    @Inject
    lateinit var stickyChatbotAvatarScrollListener: StickyChatbotAvatarScrollListener

    @Inject
    override lateinit var viewModel: ChatbotViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate, so a view recreated from the back stack does not start the
        // conversation again.
        viewModel.start(args.lessonId)

        setFragmentResultListener("MicrophonePermissionDialogFragmentRequestKey") { _, bundle ->
            val result =
                bundle.getString("MicrophonePermissionDialogFragmentBundleKey")
            // Any other result string, or a missing one, is ignored.
            if (result == "MicrophonePermissionDialogFragmentResult") {
                // Opens the app's system settings page so the microphone permission can be granted
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:" + requireContext().packageName)
                // Together these flags open the settings screen in its own task, kept out of
                // history and the recents list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                requireActivity().startActivity(intent)
            }
        }

        setFragmentResultListener("restart_conversation") { _, bundle ->
            val resultKey: String? = bundle.getString("restart_conversation_bundle_key")
            // Only the expected result value restarts the conversation; anything else is dropped.
            if (resultKey == "restart_conversation_result") {
                viewModel.restartConversation()
            }
        }

        ChoiceResultListener.listen(this) { choice ->
            if (choice == Choice.STAY_IN_LESSON && viewModel.conversationPhase.value != ConversationPhase.TUTORIAL) {
                sharedViewModel.onChatbotResumed()
            }
            sharedViewModel.onChoiceSelected(choice)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        currentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_bot, container, false)
        binding.viewModel = viewModel
        // Ties data-binding observers to the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.chatInput.setViewModel(viewModel)

        savedInstanceState?.let {
            // Bundle.getFloat returns 0f when the key is absent, which puts the container at the
            // start of its motion.
            val progress = it.getFloat("HELP_CONTAINER_MOTION_PROGRESS")
            binding.helpContainer.progress = progress
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Adapters are cleared while the binding is still reachable, since currentBinding is
        // nulled a few lines below.
        binding.messageRecyclerView.adapter = null
        binding.chatInput.specialCharacters.adapter = null
        binding.goalRecyclerView.adapter = null
        // The scroll listener is injected and outlives the view, so it must drop the avatar views
        // it was given in onViewCreated.
        stickyChatbotAvatarScrollListener.clearViews()
        currentBinding = null
        helpFallbackOpeningIsRunning = false
    }

    override fun onPause() {
        super.onPause()
        sharedViewModel.onChatbotPaused()
    }

    override fun onResume() {
        super.onResume()
        // During the tutorial phase the shared view model is not told the chatbot resumed.
        if (viewModel.conversationPhase.value != ConversationPhase.TUTORIAL) {
            sharedViewModel.onChatbotResumed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // On the back stack the view is gone, and there is no progress to keep.
        currentBinding?.let { outState.putFloat("HELP_CONTAINER_MOTION_PROGRESS", it.helpContainer.progress) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.onChatbotViewCreated()

        // Each flow is collected in its own coroutine because collecting suspends until the view
        // lifecycle ends.
        launchInViewLifecycle {
            observeFragmentState()
        }
        launchInViewLifecycle {
            observeHelpState()
        }
        launchInViewLifecycle {
            observeGoals()
        }
        launchInViewLifecycle {
            observeConversation()
        }

        val lifecycleObserver = ChatbotLifecycleObserver(this)
        // The learning back stack entry outlives this view, so the observer is removed when the
        // view is destroyed; otherwise each recreated view would add another one.
        val backStackEntry = findNavController().getBackStackEntry(R.id.learning)
        backStackEntry.lifecycle.addObserver(lifecycleObserver)
        viewLifecycleOwner.doOnDestroy {
            backStackEntry.lifecycle.removeObserver(lifecycleObserver)
        }

        launchInViewLifecycle {
            observeUiEvents()
        }

        // Record touches pass through onRecordButtonTouch so the microphone permission is checked
        // first.
        binding.chatInput.recordButton.setOnTouchListener(RecordTouchListener(::onRecordButtonTouch))

        // Touches on the message list also drive the help container's motion
        binding.messageRecyclerView.setOnTouchListener { _, event ->
            binding.helpContainer.onTouchEvent(event)
        }

        binding.messageRecyclerView.itemAnimator = ChatbotItemAnimator(this).apply {
            // All four animation phases use the same 400 ms duration.
            addDuration = 400
            removeDuration = 400
            moveDuration = 400
            changeDuration = 400
        }
        // Items keep stable ids from ItemIdSelector, and stackFromEnd fills the list from the
        // bottom like a chat.
        binding.messageRecyclerView.setup(
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            flow = viewModel.messages,
            adapter = ItemViewModel(
                callback = messagesDiffCallback,
                bindItemView = ChatbotItemBinder(this, binding.messageRecyclerView),
                getItemId = ItemIdSelector,
                viewTypeOf = { it.viewType },
                createViewHolder = MessageHolderFactory,
            ).apply {
                // The insert observer is registered on the adapter so it sees each insertion into
                // the message list.
                registerAdapterDataObserver(ChatbotInsertObserver(binding.messageRecyclerView, this@ChatbotFragment))
            },
            hasStableIds = true,
            layoutManager = LinearLayoutManager(requireContext()).apply {
                stackFromEnd = true
            }
        )
        binding.messageRecyclerView.setItemDecoration(SpanOffset(1, 4))

        binding.goalRecyclerView.setup(
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            flow = viewModel.goals,
            adapter = ItemViewModel(
                callback = EqualityDiffCallback(),
                bindItemView = ChatbotGoalBinder,
                createViewHolder = ChatbotGoalBinder::create,
            ),
        )

        binding.helpRecyclerView.setup(
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            flow = viewModel.helpItems,
            adapter = ItemViewModel(
                callback = helpItemDiffCallback,
                bindItemView = HelpHolderFactory(this),
                getItemId = HelpItemIdSelector,
                viewTypeOf = HelpHolderFactory::viewTypeOf,
                createViewHolder = HelpHolderFactory::create,
            ),
            layoutManager = LinearLayoutManager(binding.helpRecyclerView.context, RecyclerView.HORIZONTAL, false),
        )
        binding.helpRecyclerView.setItemDecoration(SpanOffset(0, 4))
        // With no item animator, help suggestions change without animation.
        binding.helpRecyclerView.itemAnimator = null

        // These locals are captured by the touch listener and shared by all its events; oldX and
        // oldY are set only on ACTION_DOWN, so deltas are measured from where the gesture began.
        var oldX = 0f
        var oldY = 0f
        // Holds the direction lock for one gesture: null means undecided, true means vertical and
        // forwarded, false means horizontal and left to the list. It is cleared on ACTION_UP and
        // ACTION_CANCEL.
        var isContainerViewVerticallyScrollable: Boolean? = null

        // Mostly vertical drags on the horizontal help list are forwarded to the help container;
        // the direction is locked for the rest of the gesture once decided.
        binding.helpRecyclerView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    oldX = event.x
                    oldY = event.y

                    binding.helpContainer.onTouchEvent(event)
                }

                MotionEvent.ACTION_MOVE -> {
                    val newX = event.x
                    val newY = event.y
                    val deltaX = newX - oldX
                    val deltaY = newY - oldY
                    // A move that has not left the start point makes no direction decision.
                    if (deltaY != 0f || deltaX != 0f) {
                        // The factor 1.25 favours vertical: with deltaX 10, a deltaY of 9 gives
                        // 11.25 > 10 and counts as vertical, while a deltaY of 8 gives 10, which
                        // is not greater, and counts as horizontal.
                        if (Math.abs(deltaY * 1.25) > Math.abs(deltaX)) {
                            if (isContainerViewVerticallyScrollable == null) {
                                isContainerViewVerticallyScrollable = true
                            }
                            // Once the gesture has locked to horizontal, later vertical moves are
                            // not forwarded.
                            if (isContainerViewVerticallyScrollable == true) {
                                binding.helpContainer.onTouchEvent(event)
                            }
                        } else {
                            if (isContainerViewVerticallyScrollable == null) {
                                isContainerViewVerticallyScrollable = false
                            }
                        }
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isContainerViewVerticallyScrollable = null
                    // Up and cancel are always forwarded, even for horizontal gestures, so the
                    // container receives the end of every gesture it saw start.
                    binding.helpContainer.onTouchEvent(event)
                }
            }
            // Returning false lets the RecyclerView handle every event itself as well, so
            // horizontal scrolling keeps working.
            false
        }

        // Drags on the handle drive the container's motion directly, and the container's result is
        // returned.
        binding.helpHandle.setOnTouchListener { _, event ->
            binding.helpContainer.onTouchEvent(event)
        }

        binding.chatInput.specialCharacters.setupSpecialCharacters(
            viewLifecycleOwner.lifecycleScope,
            viewModel.specialCharacters,
            binding.chatInput.textInput,
        )

        binding.helpButton.setOnClickListener(ViewClickDispatcher(binding))
        binding.textSwitcher.setFactory(ChatbotViewFactory(this))
        binding.helpContainer.setTransitionListener(ChatbotMotionListener(this))

        // Both avatar views are handed over so the scroll listener can move them as the message
        // list scrolls.
        stickyChatbotAvatarScrollListener.setViews(
            listOf(binding.chatbotAvatar, binding.chatbotAvatarHeader.root)
        )
        binding.messageRecyclerView.addOnScrollListener(stickyChatbotAvatarScrollListener)

        // Opens the help fallback when the help list is fully shown but has no items
        val helpLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // A global layout listener fires on every layout pass, until the view is destroyed.
            // currentBinding is checked because the getter would throw once the view is gone, and
            // a null adapter never counts as empty.
            if (
                currentBinding != null &&
                !helpFallbackOpeningIsRunning &&
                binding.helpRecyclerView.alpha == 1f &&
                binding.helpRecyclerView.adapter?.itemCount == 0
            ) {
                // The flag is set before the view-model calls so that layout passes they cause do
                // not trigger them again.
                helpFallbackOpeningIsRunning = true
                viewModel.onHelpEmpty()
                viewModel.openHelpFallback()
                // The coroutine is cancelled with the view, so if the view dies within 300 ms the
                // flag stays set until onDestroyView resets it.
                launchInViewLifecycle {
                    delay(300L)
                    helpFallbackOpeningIsRunning = false
                }
            }
        }
        binding.helpRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(helpLayoutListener)
        // Unregisters the global layout listener when the view is destroyed, so it does not keep
        // firing afterwards.
        removeOnViewDestroyed(helpLayoutListener)

    }

    /** A press that would record, without the microphone permission, shows the microphone-permission screen instead. */
    private fun onRecordButtonTouch(event: MotionEvent) {
        // The permission screen appears only on a press while the button is idle for speech
        // recording and the permission is not granted; that press is then not passed to the view
        // model, and every other event goes straight to it.
        if (event.action == MotionEvent.ACTION_DOWN && viewModel.buttonState.value == SendButtonState.SR_IDLE &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
        ) MicrophonePermissionFragment().show(parentFragmentManager, "microphone_permission")
        else viewModel.onRecordButtonTouch(event)
    }

    /**
     * Loads the avatar with a circular crop and the default avatar drawable as the local fallback.
     */
    private fun setAvatarImage(content: String?, avatarBinding: ShimmerImageBinding) {
        loadAvatarImage(
            avatarBinding,
            content,
            R.drawable.default_avatar_image,
            RequestOptions().circleCrop()
        )
    }

    fun loadAvatarImage(
        avatarBinding: ShimmerImageBinding,
        imageUri: String?,
        placeHolder: Int,
        options: RequestOptions
    ) {
        // ImageLoader receives the shimmer layout as well as the image view, together with the
        // placeholder and options.
        ImageLoader.load(
            shimmerContainer = avatarBinding.shimmerLayout,
            requestManager = requestManager,
            contentContainer = avatarBinding.image,
            imageUri = imageUri,
            localImage = placeHolder,
            requestOptions = options,
        )
    }

    /**
     * Same as loadAvatarImage, but takes a non-null image URI.
     */
    fun loadImage(avatarBinding: ShimmerImageBinding, imageUri: String, placeHolder: Int, options: RequestOptions) =
        loadAvatarImage(avatarBinding, imageUri, placeHolder, options)

    companion object {
        const val defaultCode: Int = 0

        // Exposed as a static method so code outside the fragment can reach the private instance
        // method.
        @JvmStatic
        fun setAvatarImage(fragment: ChatbotFragment, content: String?, avatarBinding: ShimmerImageBinding) =
            fragment.setAvatarImage(content, avatarBinding)

        private val messagesDiffCallback = object : DiffUtil.ItemCallback<ChatbotItem>() {
            override fun areContentsTheSame(oldItem: ChatbotItem, newItem: ChatbotItem): Boolean {
                // Any two ReachedGoalItem values count as unchanged whatever they hold, so
                // reaching a goal never rebinds an existing row.
                if ((oldItem is ReachedGoalItem && newItem is ReachedGoalItem) || oldItem == newItem) {
                    return true
                }
                // Unequal user messages still count as unchanged when id, text and state match, so
                // differences in other fields do not rebind the row.
                return oldItem is UserMessageItem &&
                    newItem is UserMessageItem &&
                    oldItem.id == newItem.id &&
                    oldItem.text == newItem.text &&
                    oldItem.state == newItem.state
            }

            // Rows are matched by id alone, in line with the stable ids the message adapter uses.
            override fun areItemsTheSame(oldItem: ChatbotItem, newItem: ChatbotItem): Boolean =
                oldItem.id == newItem.id
        }

        private val helpItemDiffCallback = object : DiffUtil.ItemCallback<HelpItem>() {
            override fun areContentsTheSame(oldItem: HelpItem, newItem: HelpItem): Boolean =
                if (oldItem is HelpItem.Suggestion && newItem is HelpItem.Suggestion) {
                    oldItem.text == newItem.text
                } else {
                    // Placeholders compare by index and suggestions by text; mixed types are never
                    // equal.
                    oldItem is HelpItem.Placeholder &&
                        newItem is HelpItem.Placeholder &&
                        oldItem.index == newItem.index
                }

            // Only suggestions with the same text are the same item; placeholders never match, so
            // a placeholder change shows as a removal plus an insertion.
            override fun areItemsTheSame(oldItem: HelpItem, newItem: HelpItem): Boolean =
                if (oldItem is HelpItem.Suggestion && newItem is HelpItem.Suggestion) {
                    oldItem.text == newItem.text
                } else {
                    false
                }
        }
    }
}
