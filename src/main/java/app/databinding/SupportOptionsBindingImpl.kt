/*
 * Binds a support screen to a SupportOptionModel and a SupportOptionsPresenter. The screen has two
 * included item_support layouts and several clickable text views. The model's isSubscribed flag
 * picks the description text. The presenter's subscriptionState StateFlow is observed as local
 * field 1, and its value drives the action view's visibility. A full invalidation attaches five
 * click listeners, the item titles and the ripples. Each listener carries a source id that
 * _internalCallbackOnClick maps to one presenter method. Invalidation, pending checks, lifecycle
 * owner and execution are all forwarded to the two included bindings.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.ViewDataBinding
import shop.SupportOptionsPresenter
import app.support.SupportOptions.SupportOptionModel
import com.belriria.student.R

/**
 * Slots 6 and 7 hold the included item bindings and slots 4, 2, 5 and 3 the text views. The class
 * is its own click callback target for the listeners built in init.
 */
class SupportOptionsBindingImpl private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>) : app.databinding.ProfileDetailBinding(bindingComponent, root, bindings[6] as app.databinding.ItemSupportBinding, bindings[4] as android.widget.TextView, bindings[7] as app.databinding.ItemSupportBinding, bindings[2] as android.widget.TextView, bindings[5] as android.widget.TextView, bindings[3] as android.widget.TextView), app.callback.BindingClickListener.ClickCallbackListener {
    /**
     * Bits: 1 is a first item change, 2 a subscription flow emission, 4 a local field 2 change, 8
     * a new model, 16 a new presenter and 32 a full invalidation.
     */
    private var mDirtyFlags: Long = -1L
    /**
     * Each field's number differs from the source id it carries: 22 carries 1, 23 carries 2, 24
     * carries 3, 25 carries 4 and 26 carries 5.
     */
    private val mCallback25: View.OnClickListener
    private val mCallback23: View.OnClickListener
    private val mCallback26: View.OnClickListener
    private val mCallback24: View.OnClickListener
    private val mCallback22: View.OnClickListener
    private val mboundView0: androidx.constraintlayout.widget.ConstraintLayout
    private val mboundView1: androidx.constraintlayout.widget.ConstraintLayout
    
    /**
     * 14 slots: slots 6 and 7 are filled from the includes declared on slot 1, and slots 8 to 13
     * are found by id.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds))
    init{
        val mboundView0 : androidx.constraintlayout.widget.ConstraintLayout = bindings[0] as androidx.constraintlayout.widget.ConstraintLayout
        this.mboundView0 = mboundView0
        this.mboundView0.setTag(null)
        val mboundView1 : androidx.constraintlayout.widget.ConstraintLayout = bindings[1] as androidx.constraintlayout.widget.ConstraintLayout
        this.mboundView1 = mboundView1
        this.mboundView1.setTag(null)
        this.firstActionView.setTag(null)
        // Registering the included binding as contained lets this binding drive its rebinding
        // alongside its own.
        this.setContainedBinding(firstItem)
        this.actionView.setTag(null)
        this.setContainedBinding(secondItem)
        this.descriptionView.setTag(null)
        this.footerView.setTag(null)
        this.setRootTag(root)
        // listeners
        mCallback25 = app.callback.BindingClickListener(this, 4)
        mCallback23 = app.callback.BindingClickListener(this, 2)
        mCallback26 = app.callback.BindingClickListener(this, 5)
        mCallback24 = app.callback.BindingClickListener(this, 3)
        mCallback22 = app.callback.BindingClickListener(this, 1)
        invalidateAll()
    }
    
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32
        }
        // Included bindings are invalidated too, so hasPendingBindings stays true until all three
        // have executed.
        this.firstItem.invalidateAll()
        this.secondItem.invalidateAll()
        requestRebind()
    }
    
    /**
     * Pending if this mask is non-zero or either included binding still has work.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.firstItem.hasPendingBindings()) {
            return true
        }
        if (this.secondItem.hasPendingBindings()) {
            return true
        }
        return false
    }
    
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // The model (id 30) is stored in presenter and raises bit 8; the profile state (id 54) goes
        // to setProfileState; any other id is refused.
        if (variableId == 54) {
            setProfileState(variable as SupportOptionsPresenter?)
            return true
        }
        if (variableId != 30) return false
        this.presenter = variable as SupportOptionModel?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(30)
        super.requestRebind()
        return true
    }
    /**
     * Raising bit 16 falls under mask 50 in executeBindings, so a new presenter re-registers its
     * subscriptionState flow and re-reads its value.
     */
    public override fun setProfileState(profileState: SupportOptionsPresenter?) {
        this.profileState = profileState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        notifyPropertyChanged(54)
        super.requestRebind()
    }
    /**
     * localFieldId 1 is the subscriptionState flow registered in executeBindings. Only fieldId 0
     * counts as a change for any local field; other field ids return false and raise nothing.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeFirstItem(fieldId)
            }
            1 -> {
                return onChangeProfileStateSubscriptionState(fieldId)
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4
                    }
                    return true
                }
                return false
            }
        }
        return false
    }
    public fun onChangeFirstItem(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1
                }
                return true
            }
        }
        return false
    }
    public fun onChangeProfileStateSubscriptionState(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2
                }
                return true
            }
        }
        return false
    }
    /**
     * A null presenter makes every click a no-op. Listener placement: 1 is the first item root, 2
     * the second item root, 3 actionView, 4 footerView and 5 firstActionView.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        when(sourceId) {
            1 -> {
                // Copying the property into a local means the null check and the call see the same
                // presenter.
                val profileState: SupportOptionsPresenter? = profileState
                // profileState != null
                if (profileState != null) {
                    profileState.onHeaderClick()
                }
            }
            2 -> {
                val profileState: SupportOptionsPresenter? = profileState
                // profileState != null
                if (profileState != null) {
                    profileState.onFooterClick()
                }
            }
            5 -> {
                val profileState: SupportOptionsPresenter? = profileState
                // profileState != null
                if (profileState != null) {
                    profileState.onLinkClick()
                }
            }
            3 -> {
                val profileState: SupportOptionsPresenter? = profileState
                // profileState != null
                if (profileState != null) {
                    profileState.onFirstActionClick()
                }
            }
            4 -> {
                val profileState: SupportOptionsPresenter? = profileState
                // profileState != null
                if (profileState != null) {
                    profileState.onSecondActionClick()
                }
            }
        }
    }
    /**
     * Included bindings get the same owner so lifecycle-bound observation works inside them too.
     */
    public override fun setLifecycleOwner(lifecycleOwner: androidx.lifecycle.LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.firstItem.setLifecycleOwner(lifecycleOwner)
        this.secondItem.setLifecycleOwner(lifecycleOwner)
    }
    override fun executeBindings() {
        var booleanTotrueFalse: Boolean = false
        var descriptionTextId: Int = 0
        var stateSubscriptionStateGetValue: Boolean? = null
        var presenterIsSubscribed: Boolean = false
        var profileState: SupportOptionsPresenter? = null
        var model: SupportOptionModel? = null
        var mDirtyFlags: Long? = 0
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        model = this.presenter
        profileState = this.profileState
        // 40 is 8 or 32: a new model or a full invalidation.
        val presenterDirty  = mDirtyFlags!! and 40L
        if (presenterDirty != 0L) {
            if (model != null) {
                
                // With a null model, isSubscribed stays false and the free description is chosen.
                presenterIsSubscribed = model!!.isSubscribed

            }
        }
        // 50 is 2, 16 or 32: a flow emission, a new presenter or a full invalidation.
        if ((mDirtyFlags!! and 50L) != 0L) {
            var state: kotlinx.coroutines.flow.StateFlow<Boolean>? = null
            if (profileState != null) {
                state = profileState!!.subscriptionState
            }
            // Swaps the observation under local field id 1 to this flow, or clears it when state
            // is null; emissions then come back through onFieldChange with localFieldId 1 and
            // raise bit 2.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, state)
            if (state != null) {
                // read state.getValue()
                stateSubscriptionStateGetValue = state.value
            }
            // safeUnbox turns a missing value into false, so with no presenter the action view
            // gets false.
            booleanTotrueFalse = safeUnbox(stateSubscriptionStateGetValue)
        }
        // Bit 32 is only raised by invalidateAll, so listeners, titles and ripples are applied
        // once per full invalidation rather than on every model change.
        if ((mDirtyFlags!! and 32L) != 0L) {
            this.firstItem.root.setOnClickListener(mCallback22)
            this.firstItem.setTitle(root.resources.getString(R.string.support_header_title))
            this.firstActionView.setOnClickListener(mCallback26)
            app.binding.BindingAdapters.applyRipple(this.firstActionView)
            this.secondItem.root.setOnClickListener(mCallback23)
            this.secondItem.setTitle(root.resources.getString(R.string.support_footer_title))
            this.actionView.setOnClickListener(mCallback24)
            app.binding.BindingAdapters.applyRipple(this.actionView)
            this.footerView.setOnClickListener(mCallback25)
            app.binding.BindingAdapters.applyRipple(this.footerView)
        }
        if ((mDirtyFlags!! and 50L) != 0L) {
            app.binding.BindingAdapters.setVisible(this.actionView, booleanTotrueFalse)
        }
        if (presenterDirty != 0L) {
            // Example: isSubscribed true picks the subscribed description; false, or no model,
            // picks the free one.
            if (presenterIsSubscribed) {
                descriptionTextId = R.string.support_description_subscribed
            }
            else {
                descriptionTextId = R.string.support_description_free
            }
            this.descriptionView.setText(descriptionView.getResources().getString(descriptionTextId))
        }
        // Included bindings execute after this binding has written its own views.
        executeBindingsOn(this.firstItem)
        executeBindingsOn(this.secondItem)
    }
    public companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray
        
        init{
            // Slot 1 is declared as the parent of two item_support includes placed in slots 6 and
            // 7.
            val sIncludes1 : ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(14)
            sIncludes1.setIncludes(1, arrayOf<String>("item_support", "item_support"), intArrayOf(6, 7), intArrayOf(R.layout.item_support, R.layout.item_support))
            sIncludes = sIncludes1
        }
        init{
            val sViewsWithIds1 : android.util.SparseIntArray = SparseIntArray()
            sViewsWithIds1.put(R.id.separator2, 8)
            sViewsWithIds1.put(R.id.descriptionView, 9)
            sViewsWithIds1.put(R.id.optionsTitleView, 10)
            sViewsWithIds1.put(R.id.descTextView, 11)
            sViewsWithIds1.put(R.id.separator1, 12)
            sViewsWithIds1.put(R.id.separator3, 13)
            sViewsWithIds = sViewsWithIds1
        }
    }
}
