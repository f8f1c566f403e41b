/*
 * Drives a lesson screen from two sources: a LessonViewModel that supplies StateFlows for the
 * loading button, the progress indicator, the countdown and the lesson content, and a
 * LessonPresenter that supplies the HUD state and handles the clicks. Setters and StateFlow
 * changes only OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots the
 * bits, re-registers and reads each affected flow, and writes only the view groups whose mask
 * intersects the snapshot. The included HUD and loading-button bindings are invalidated, given the
 * lifecycle owner and executed together with this binding. Clicks come back through onInvoke and
 * _internalCallbackOnClick and are forwarded to the current view model or presenter.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import com.belriria.student.custom_view.button.CustomButton
import state.ResultState
import state.ButtonStyle
import model.LessonContent
import model.LockedLessonContent
import callback.LessonActionHandlers
import app.callback.BindingClickListener
import lesson.LessonViewModel
import lessonitem.LessonPresenter
import app.binding.BindingAdapters
import com.belriria.student.R

class LessonFragmentBinding private constructor(
    f: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : LessonBindingBase(
    f,
    view,
    os[3] as ConstraintLayout?,
    os[19] as LoadingButtonBinding?,
    os[4] as CustomButton?,
    os[11] as TextView?,
    os[12] as TextView?,
    os[9] as TextView?,
    os[8] as View?,
    os[7] as View?,
    os[10] as LinearLayout?,
    os[6] as CoordinatorLayout?,
    os[15] as FrameLayout?,
    os[17] as View?,
    os[16] as TextView?,
    os[26] as LinearLayout?,
    os[18] as DropdownNotificationHudBinding?,
    os[1] as ConstraintLayout?,
    os[2] as View?,
    os[21] as Space?,
    os[5] as CustomButton?,
    os[24] as NestedScrollView?,
    os[13] as TextView?,
    os[14] as TextView?,
    os[23] as ConstraintLayout?,
    os[22] as ConstraintLayout?
), LessonActionHandlers.CallbackListener, BindingClickListener.ClickCallbackListener {

    /**
     * Bits 0x1 to 0x80 are set by StateFlow changes for local field ids 0 to 7, 0x100 by a new
     * view model, 0x200 by a new presenter and 0x400 by invalidateAll. Starting at -1 sets all of
     * them, so the first pass is a full bind.
     */
    private var mDirtyFlags: Long = -1L
    private val mCallback35: Function0<Unit>
    private val contentRoot: ConstraintLayout
    private val mCallback36: View.OnClickListener
    private val mCallback37: View.OnClickListener

    init {
        loadingButtonContainer.setTag(null)
        setContainedBinding(loadingButton)
        actionButton.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        descriptionText.setTag(null)
        iconView.setTag(null)
        progressView.setTag(null)
        contentLayout.setTag(null)
        coordinatorLayout.setTag(null)
        contentRoot = os[0] as ConstraintLayout
        contentRoot.setTag(null)
        leftPanel.setTag(null)
        retryArea.setTag(null)
        rightPanel.setTag(null)
        setContainedBinding(dropdownHud)
        hudContainer.setTag(null)
        loadingView.setTag(null)
        lockIcon.setTag(null)
        footerView.setTag(null)
        footerText.setTag(null)
        setRootTag(view)
        // All three callbacks are built once here, so each full rebind attaches the same instances
        // instead of new ones.
        mCallback35 = LessonActionHandlers(this, 1)
        mCallback36 = BindingClickListener(this, 2)
        mCallback37 = BindingClickListener(this, 3)
        invalidateAll()
    }

    /**
     * mapBindings fills 27 slots; the included layouts and the id-only views placed by the
     * companion tables take slots 18 to 26.
     */
    constructor(f: DataBindingComponent?, view: View) :
            this(f, view, ViewDataBinding.mapBindings(f, view, 27, sIncludes, sViewsWithIds))

    override
    /**
     * StateFlow observation in data binding needs a LifecycleOwner, so the owner is also passed to
     * both included bindings, whose own flows would otherwise not update.
     */
    fun setLifecycleOwner(v: LifecycleOwner?) {
        super.setLifecycleOwner(v)
        dropdownHud.setLifecycleOwner(v)
        loadingButton.setLifecycleOwner(v)
    }

    override
    /**
     * Pending work in either included binding also counts, so callers that wait on this method
     * also wait for the HUD and the loading button.
     */
    fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (dropdownHud.hasPendingBindings()) return true
        if (loadingButton.hasPendingBindings()) return true
        return false
    }

    override
    fun invalidateAll() {
        synchronized(this) {
            // 0x400 is part of every mask that executeBindings tests, so this single bit forces
            // every view group to rebind, including the one-time click and style setup.
            mDirtyFlags = 1024L
        }
        dropdownHud.invalidateAll()
        loadingButton.invalidateAll()
        requestRebind()
    }

    override
    /**
     * Returns false for every id; the view model and the presenter are set only through their
     * typed setters below.
     */
    fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }

    override
    /**
     * Bit 0x100 makes every view-model-driven group re-register its flows, so the old view model's
     * StateFlows are dropped on the next pass.
     */
    fun setSharedViewModel(ViewModel: LessonViewModel?) {
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(39)
        requestRebind()
    }

    override
    /**
     * Bit 0x200 is also in the HUD mask 0x602, so a new presenter makes the next pass re-register
     * hudState and push its value to the HUD.
     */
    fun setViewModel(Presenter: LessonPresenter?) {
        this.presenter = Presenter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(54)
        requestRebind()
    }

    override
    /**
     * The local ids match the registration ids used in executeBindings: 0 is the loading flow, 1
     * the HUD flow, 2 the progress flow, 4 the content flow, 6 the enabled flow and 7 the
     * countdown flow. For each id, a change with fieldId 0 sets the bit 1 shl localFieldId and
     * returns true so that a rebind is requested.
     */
    fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as kotlinx.coroutines.flow.StateFlow<*>?
                return onChangeProgressState(fieldId)
            }
            1 -> {
                `object` as kotlinx.coroutines.flow.StateFlow<*>?
                return onChangeHudState(fieldId)
            }
            2 -> {
                `object` as kotlinx.coroutines.flow.StateFlow<*>?
                return onChangeLessonState(fieldId)
            }
            3 -> {
                `object` as LoadingButtonBinding?
                return onChangeDisplayState(fieldId)
            }
            4 -> {
                `object` as kotlinx.coroutines.flow.StateFlow<*>?
                return onChangeTitleText(fieldId)
            }
            5 -> {
                `object` as DropdownNotificationHudBinding?
                return onChangeButtonState(fieldId)
            }
            6 -> {
                `object` as kotlinx.coroutines.flow.StateFlow<*>?
                return onChangeSubtitleState(fieldId)
            }
            7 -> {
                `object` as kotlinx.coroutines.flow.StateFlow<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x80L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }
    /**
     * Handles local id 0, the loading-button visibility flow registered in executeBindings, and
     * sets bit 0x1.
     */
    fun onChangeProgressState(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    fun onChangeHudState(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    fun onChangeLessonState(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    fun onChangeDisplayState(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    fun onChangeTitleText(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }
    fun onChangeButtonState(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }
    fun onChangeSubtitleState(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    /**
     * The dirty bits are copied and cleared under the lock, so a flow that changes while views are
     * being written sets its bit again and gets another pass.
     */
    override
    fun executeBindings() {
        val dirtyFlagsLocalCopy: Long
        synchronized(this) {
            dirtyFlagsLocalCopy = mDirtyFlags
            mDirtyFlags = 0L
        }

        // Presenter üzerinden HUD durumu ve tıklama eylemleri alınır.
        val viewModel = this.viewModel
        val presenter: LessonPresenter? = this.presenter
        var contentState: ResultState<LessonContent>? = null
        var loadingButtonVisible = false
        var contentLocked = false
        var progressVisible = false
        var loadingButtonEnabled: Boolean? = null
        var hasCountdown = false

        // 0x5d5 is the union of all view-model masks below. Each mask combines its own flow bit
        // with 0x100 and 0x400, so a new view model or a full invalidation reads every flow again.
        if ((dirtyFlagsLocalCopy and 0x5d5L) != 0L) {
            // The content bit 0x10 alone also enters this branch and reads the loading flow too,
            // because the loadingView rule below needs both values.
            if ((dirtyFlagsLocalCopy and 0x511L) != 0L) {
                val loadingFlow = viewModel?.loadingButtonVisible()
                val contentFlow = viewModel?.lessonContent()
                // Re-registering with the same id swaps the observed flow. A null flow, which
                // happens when the view model is null, leaves nothing observed for that id.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingFlow)
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, contentFlow)
                val loading = loadingFlow?.value
                contentState = contentFlow?.value
                // safeUnbox maps a null value to false, so a missing view model hides the loading
                // button.
                loadingButtonVisible = ViewDataBinding.safeUnbox(loading)
                // contentLocked is computed only when content or the view model changed; a change
                // only to the loading bit 0x1 leaves it false, and it is not applied then.
                if ((dirtyFlagsLocalCopy and 0x510L) != 0L) {
                    val content = contentState?.data
                    contentLocked = content?.isLocked ?: false
                }
            }
            if ((dirtyFlagsLocalCopy and 0x504L) != 0L) {
                val progressFlow = viewModel?.showProgress()
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, progressFlow)
                progressVisible = ViewDataBinding.safeUnbox(progressFlow?.value)
            }
            if ((dirtyFlagsLocalCopy and 0x540L) != 0L) {
                val enabledFlow = viewModel?.loadingButtonEnabled()
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, enabledFlow)
                loadingButtonEnabled = enabledFlow?.value
            }
            // hasCountdown is true for any non-null countdown value, whatever that value is.
            if ((dirtyFlagsLocalCopy and 0x580L) != 0L) {
                val countdownFlow = viewModel?.countdown()
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, countdownFlow)
                hasCountdown = countdownFlow?.value != null
            }
        }
        // HUD mask 0x602 covers a HUD flow change, a new presenter and a full invalidation.
        // hudState is only applied when this is non-zero, so the null in the else branch never
        // reaches the HUD.
        val hudDirty = dirtyFlagsLocalCopy and 0x602L
        val hudState = if (hudDirty != 0L) {
            val hudFlow = presenter?.hudState()
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, hudFlow)
            hudFlow?.value
        } else {
            null
        }

        if ((dirtyFlagsLocalCopy and 0x580L) != 0L) {
            loadingButton.setShowCountdown(hasCountdown)
        }
        if ((dirtyFlagsLocalCopy and 0x540L) != 0L) {
            // loadingButtonEnabled stays a nullable Boolean here; a null flow value is passed on
            // as null, not turned into false.
            loadingButton.setEnabled(loadingButtonEnabled)
        }
        // Only a full invalidation, or the initial -1, sets 0x400, so the loading button's text,
        // click, style and the two click listeners are set once per invalidateAll and not on each
        // flow change.
        if ((dirtyFlagsLocalCopy and 0x400L) != 0L) {
            loadingButton.setText(root.resources.getString(R.string.lesson_continue))
            loadingButton.setOnClick(mCallback35)

            loadingButton.setStyle(ButtonStyle.PRIMARY)

            // Presenter eylemleri için click callback'leri bağlanır.
            actionButton.setOnClickListener(mCallback36)
            retryArea.setOnClickListener(mCallback37)
        }
        if ((dirtyFlagsLocalCopy and 0x501L) != 0L) {
            // Yükleme göstergesi görünürlüğü state üzerinden yönetilir.
            BindingAdapters.setVisible(loadingButton.root, loadingButtonVisible)
        }
        // Rebuilds the content area from the current lesson state; it runs for a content change, a
        // new view model or a full invalidation.
        if ((dirtyFlagsLocalCopy and 0x510L) != 0L) {
            val button = actionButton
            // Any state other than Success, including null, hides both the action button and the
            // coordinator layout.
            val isSuccess = contentState is ResultState.Success
            button.setVisibility(if (isSuccess) View.VISIBLE else View.GONE)
            if (contentState?.data?.isLocked == true) {
                button.setBackground(androidx.core.content.ContextCompat.getDrawable(button.context, R.drawable.bg_lesson_action_locked))
                button.setTextColor(androidx.core.content.ContextCompat.getColorStateList(button.context, R.color.lesson_action_locked_text))
            } else {
                button.setBackground(androidx.core.content.ContextCompat.getDrawable(button.context, R.drawable.bg_lesson_action))
                button.setTextColor(androidx.core.content.ContextCompat.getColorStateList(button.context, R.color.lesson_action_text))
            }

            val title = titleText
            val titleContent = contentState?.data
            // The locked title appears only for LockedLessonContent that is not completed; every
            // other case, including null data, shows the normal title.
            title.setText(title.context.getString(
                if (titleContent is LockedLessonContent && !titleContent.isCompleted) R.string.lesson_locked_title else R.string.lesson_title))
            // The title's visibility follows the hint, not the title text: an empty or null hint
            // hides it.
            title.setVisibility(if (contentState?.data?.hint.isNullOrEmpty()) View.GONE else View.VISIBLE)

            val subtitle = subtitleText
            val subtitlePaddingLeft = subtitle.paddingLeft
            val subtitlePaddingTop = subtitle.paddingTop
            val subtitlePaddingRight = subtitle.paddingRight
            // Only the bottom padding changes: it is the footer dimension when a footer is
            // present, otherwise 0; left, top and right keep their current values.
            subtitle.setPadding(subtitlePaddingLeft, subtitlePaddingTop, subtitlePaddingRight,
                if (!contentState?.data?.footer.isNullOrEmpty())
                    subtitle.context.resources.getDimension(R.dimen.lesson_subtitle_footer_padding).toInt() else 0)
            BindingAdapters.bindText(subtitle, contentState?.data?.subtitle)
            subtitle.setVisibility(if (contentState?.data?.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE)

            val description = descriptionText
            val descriptionValue: String
            // Locked and not completed picks between two locked texts by whether hint is null.
            // Completed content picks a random completion message, and all other cases, including
            // a null state, use the plain description.
            if (contentState != null && contentState.data is LockedLessonContent
                    && contentState.data?.isCompleted == false) {
                descriptionValue = if (contentState.data?.hint == null) description.context.getString(R.string.lesson_locked_description)
                        else description.context.getString(R.string.lesson_locked_hint_description)
            } else if (contentState != null) {
                val completedContent = contentState.data
                if (completedContent != null && completedContent.isCompleted) {
                    // Dizideki metin, içeriğin hash değeriyle tohumlanan seçimle belirlenir.
                    val stringArray = description.context.resources.getStringArray(R.array.lesson_completed_messages)
                    // The Random is seeded with the content's hashCode, so content whose hashCode
                    // does not change gets the same entry on every rebind. For example, with 3
                    // messages, nextInt(0, 3) returns 0, 1 or 2.
                    val seed = contentState.data?.hashCode() ?: 0
                    descriptionValue = stringArray[kotlin.random.Random(seed.toLong()).nextInt(0, stringArray.size)]
                } else {
                    descriptionValue = description.context.resources.getString(R.string.lesson_description)
                }
            } else {
                descriptionValue = description.context.resources.getString(R.string.lesson_description)
            }
            description.setText(descriptionValue)

            val icon = iconView
            val iconContext = icon.context
            icon.setBackground(androidx.core.content.ContextCompat.getDrawable(iconContext,
                if (contentState?.data?.isCompleted == true) R.drawable.ic_lesson_completed else R.drawable.ic_lesson_open))

            val layout = contentLayout
            val layoutPaddingLeft = layout.paddingLeft
            val layoutPaddingTop = layout.paddingTop
            val layoutPaddingRight = layout.paddingRight
            val bottomPadding: Int
            // The bottom padding is the dimension when any of components, hint or note is
            // non-empty, and 0 only when all three are null or empty.
            if (contentState?.data?.components.isNullOrEmpty()) {
                if (contentState?.data?.hint.isNullOrEmpty()) {
                    if (contentState?.data?.note.isNullOrEmpty()) {
                        bottomPadding = 0
                    } else {
                        bottomPadding = layout.context.resources.getDimension(R.dimen.lesson_content_bottom_padding).toInt()
                    }
                } else {
                    bottomPadding = layout.context.resources.getDimension(R.dimen.lesson_content_bottom_padding).toInt()
                }
            } else {
                bottomPadding = layout.context.resources.getDimension(R.dimen.lesson_content_bottom_padding).toInt()
            }
            layout.setPadding(layoutPaddingLeft, layoutPaddingTop, layoutPaddingRight, bottomPadding)

            coordinatorLayout.setVisibility(if (isSuccess) View.VISIBLE else View.GONE)
            BindingAdapters.bindContent(leftPanel, contentState)
            BindingAdapters.bindContent(rightPanel, contentState)
            // contentLocked here can differ from the isLocked check above only when the content
            // bit was not set, and in that case this branch does not run.
            BindingAdapters.setVisible(lockIcon, contentLocked)

            // footerView depends on note, while footerText below depends on footer, so the two can
            // be shown independently.
            footerView.setVisibility(if (contentState?.data?.note.isNullOrEmpty()) View.GONE else View.VISIBLE)

            val footer = footerText
            BindingAdapters.bindText(footer, contentState?.data?.footer)
            footer.setVisibility(if (contentState?.data?.footer.isNullOrEmpty()) View.GONE else View.VISIBLE)
        }
        if ((dirtyFlagsLocalCopy and 0x504L) != 0L) {
            BindingAdapters.setVisible(progressView, progressVisible)
        }
        if (hudDirty != 0L) {
            dropdownHud.setState(hudState)
        }
        // loadingView is hidden only when the loading button is hidden and the state is not
        // Success. For example, false with an error state gives GONE, and false with Success gives
        // VISIBLE.
        if ((dirtyFlagsLocalCopy and 0x511L) != 0L) {
            val view = loadingView
            view.setVisibility(
                if (!loadingButtonVisible && contentState !is ResultState.Success) View.GONE else View.VISIBLE)
        }
        // Included bindings are executed last, after their setters above have marked them dirty,
        // so the HUD and the loading button take the new values in the same frame.
        executeBindingsOn(dropdownHud)
        executeBindingsOn(loadingButton)
    }

    override
    /**
     * Ids 2 and 3 are the ones given to BindingClickListener in init. A null presenter makes the
     * click do nothing.
     */
    fun _internalCallbackOnClick(pressed: Int) {
        when (pressed) {
            2 -> {
                presenter?.onActionButtonClick()
            }
            3 -> {
                presenter?.onRetryAreaClick()
            }
        }
    }

    override
    /**
     * Reached through mCallback35, the Function0 given to the loading button; a null view model
     * makes the click do nothing.
     */
    fun onInvoke() {
        viewModel?.onLoadingButtonClick()
    }

    companion object {
        /**
         * Slot 1 hosts the dropdown_notification_hud include, whose binding lands in slot 18, and
         * slot 3 hosts the loading_button include in slot 19. The views listed by id take slots 20
         * to 26.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(27)
        private val sViewsWithIds: SparseIntArray
        init {
            sIncludes.setIncludes(1, arrayOf("dropdown_notification_hud"), intArrayOf(18), intArrayOf(R.layout.dropdown_notification_hud))
            sIncludes.setIncludes(3, arrayOf("loading_button"), intArrayOf(19), intArrayOf(R.layout.loading_button))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.lesson_column, 20)
            sViewsWithIds.put(R.id.pager_bottom_space, 21)
            sViewsWithIds.put(R.id.lesson_body_layout, 22)
            sViewsWithIds.put(R.id.lesson_header_layout, 23)
            sViewsWithIds.put(R.id.bottom_sheet, 24)
            sViewsWithIds.put(R.id.nav_host_fragment_container, 25)
            sViewsWithIds.put(R.id.lesson_item_container, 26)
        }
    }
}
