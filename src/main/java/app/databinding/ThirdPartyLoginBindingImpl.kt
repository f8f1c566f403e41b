/*
 * Shows a title, a subtitle, an icon and an action button driven by the ThirdPartyLoginType held
 * in a ThirdPartyLoginViewModel's StateFlow. setAdapterState stores the view model and raises bit
 * 2. The flow is observed as local field 0, so each emission raises bit 1. invalidateAll raises
 * bit 4. On any of these bits, executeBindings re-registers the flow, reads its current value and
 * picks both texts by type and, for ProWelcome, by its nested ProWelcomeType. Only a full
 * invalidation attaches the icon's click listener, which calls onContinueClicked.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.ViewDataBinding
import com.belriria.student.feature.onboarding.third_party_login.ThirdPartyLoginViewModel
import com.belriria.student.feature.onboarding.third_party_login.ThirdPartyLoginType
import com.belriria.student.R

/**
 * Slot 5 is the list, slot 3 the title, slot 1 the clickable icon view, slot 4 the subtitle and
 * slot 2 the action button.
 */
class ThirdPartyLoginBindingImpl private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>) : app.databinding.HeaderListBinding(bindingComponent, root, bindings[5] as androidx.recyclerview.widget.RecyclerView, bindings[3] as android.widget.TextView, bindings[1] as android.view.View, bindings[4] as android.widget.TextView, bindings[2] as android.widget.TextView), app.callback.BindingClickListener.ClickCallbackListener {
    /**
     * Bit 1 is a flow emission, bit 2 a new view model and bit 4 a full invalidation.
     */
    private var mDirtyFlags: Long = -1L
    private val mCallback19: View.OnClickListener
    private val mboundView0: androidx.constraintlayout.widget.ConstraintLayout
    
    /**
     * Six slots: 0 to 4 come from tagged views and slot 5, the list, is found by id.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))
    init{
        val mboundView0 : androidx.constraintlayout.widget.ConstraintLayout = bindings[0] as androidx.constraintlayout.widget.ConstraintLayout
        this.mboundView0 = mboundView0
        this.mboundView0.setTag(null)
        this.titleView.setTag(null)
        this.actionButton.setTag(null)
        this.iconView.setTag(null)
        this.subtitleView.setTag(null)
        this.setRootTag(root)
        // listeners
        mCallback19 = app.callback.BindingClickListener(this, 1)
        invalidateAll()
    }
    
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }
    
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    
    /**
     * Refuses every variable id, so the view model only arrives through setAdapterState.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }
    /**
     * Only local field 0, the login type flow, and only its fieldId 0 raise bit 1.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1
                    }
                    return true
                }
                return false
            }
        }
        return false
    }
    
    public override fun setAdapterState(adapterState: ThirdPartyLoginViewModel?) {
        this.mAdapterItems = adapterState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(54)
        super.requestRebind()
    }
    /**
     * sourceId is not consulted since one listener exists; a null view model makes the click a
     * no-op.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        val adapterItems: ThirdPartyLoginViewModel? = this.mAdapterItems
        if (adapterItems != null) {
            adapterItems!!.onContinueClicked()
        }
    }
    override fun executeBindings() {
        var adapterItemsThirdPartyLoginType: com.belriria.student.feature.onboarding.third_party_login.ThirdPartyLoginType? = null
        var booleanTotrueFalse: Boolean = false
        var adapterItems: ThirdPartyLoginViewModel? = null
        var mDirtyFlags: Long? = 0
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        var adapterState: Int = 0
        val dirtyFlags = mDirtyFlags!!
        adapterItems = this.mAdapterItems
        // 7 covers all three bits, so any change recomputes the type-dependent views.
        if ((dirtyFlags and 7L) != 0L) {
            var adapterItemsThirdPartyLoginTypeFlow: kotlinx.coroutines.flow.StateFlow<ThirdPartyLoginType>? = null
            if (adapterItems != null) {
                
                adapterItemsThirdPartyLoginTypeFlow = adapterItems!!.thirdPartyLoginType
            }
            // Points the local field 0 observation at the current view model's flow, or clears it
            // when there is no view model.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, adapterItemsThirdPartyLoginTypeFlow)
            if (adapterItemsThirdPartyLoginTypeFlow != null) {
                adapterItemsThirdPartyLoginType = adapterItemsThirdPartyLoginTypeFlow.value
            }
            // A null type is not Welcome, so the flag is false when there is no view model or no
            // value.
            booleanTotrueFalse = adapterItemsThirdPartyLoginType is com.belriria.student.feature.onboarding.third_party_login.ThirdPartyLoginType.Welcome

            // the icon is hidden on the welcome screen
            if (booleanTotrueFalse) {
                // 8 is View.GONE and 0 is View.VISIBLE; the same flag is passed to setVisible for
                // the action button.
                adapterState = 8
            }
            else {
                adapterState = 0
            }
        }
        var displayText: String? = null
        // All five title resource ids are taken up front; only the one matching the type is
        // resolved to text.
        val stateTITLE_WELCOME = R.string.third_party_login_title_welcome

        
        val stateTITLE_STUDY_PLAN = R.string.third_party_login_title_study_plan
        
        val proWelcomeTypeTRIAL = R.string.third_party_login_title_pro_trial

        
        val proWelcomeTypeNOTRIAL = R.string.third_party_login_title_pro_no_trial
        
        val proWelcomeTypeCOUPON = R.string.third_party_login_title_pro_coupon
        // A null type skips the lookup, so displayText stays null and the title is cleared.
        if ((dirtyFlags and 7L) != 0L && adapterItemsThirdPartyLoginType != null) {
            val handle: ThirdPartyLoginType = adapterItemsThirdPartyLoginType
            // Example: ProWelcome with COUPON resolves the pro coupon title; Welcome and StudyPlan
            // each have one title.
            when (handle) {
                is ThirdPartyLoginType.Welcome -> {
                    displayText = this.titleView.context.getString(stateTITLE_WELCOME)
                }
                is ThirdPartyLoginType.StudyPlan -> {
                    displayText = this.titleView.context.getString(stateTITLE_STUDY_PLAN)
                }
                is ThirdPartyLoginType.ProWelcome -> {
                    val handle1: ThirdPartyLoginType.ProWelcomeType = handle.type
                    when (handle1) {
                        ThirdPartyLoginType.ProWelcomeType.TRIAL -> {
                            displayText = this.titleView.context.getString(proWelcomeTypeTRIAL)
                        }
                        ThirdPartyLoginType.ProWelcomeType.NO_TRIAL -> {
                            displayText = this.titleView.context.getString(proWelcomeTypeNOTRIAL)
                        }
                        ThirdPartyLoginType.ProWelcomeType.COUPON -> {
                            displayText = this.titleView.context.getString(proWelcomeTypeCOUPON)
                        }
                    }
                }
            }
        }
        if ((dirtyFlags and 7L) != 0L) {
            this.titleView.setText(displayText)
            app.binding.BindingAdapters.setVisible(this.actionButton, booleanTotrueFalse)
            this.iconView.setVisibility(adapterState)
            // Resetting the shared variable means a null type clears the subtitle instead of
            // repeating the title text.
            displayText = null
            val state: ThirdPartyLoginType? = adapterItemsThirdPartyLoginType
            when (state) {
                null -> {}
                is ThirdPartyLoginType.Welcome -> {
                    displayText = this.subtitleView.context.getString(R.string.third_party_login_subtitle_welcome)
                }
                is ThirdPartyLoginType.StudyPlan -> {
                    displayText = this.subtitleView.context.getString(R.string.third_party_login_subtitle_study_plan)
                }
                is ThirdPartyLoginType.ProWelcome -> {
                    val proWelcomeType: ThirdPartyLoginType.ProWelcomeType = state.type
                    when (proWelcomeType) {
                        ThirdPartyLoginType.ProWelcomeType.TRIAL -> {
                            displayText = this.subtitleView.context.getString(R.string.third_party_login_subtitle_pro_trial)
                        }
                        ThirdPartyLoginType.ProWelcomeType.NO_TRIAL -> {
                            displayText = this.subtitleView.context.getString(R.string.third_party_login_subtitle_pro_no_trial)
                        }
                        ThirdPartyLoginType.ProWelcomeType.COUPON -> {
                            displayText = this.subtitleView.context.getString(R.string.third_party_login_subtitle_pro_coupon)
                        }
                    }
                }
            }
            this.subtitleView.setText(displayText)
        }
        // Bit 4 comes only from invalidateAll, which init calls, so the listener and ripple are in
        // place from the first bind.
        if ((dirtyFlags and 4L) != 0L) {
            this.iconView.setOnClickListener(mCallback19)
            app.binding.BindingAdapters.applyRipple(this.iconView)
        }
    }
    public companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray
        
        init{
            sIncludes = null
        }
        init{
            val sViewsWithIds1 : android.util.SparseIntArray = SparseIntArray()
            // The list is the only view found by id rather than by tag.
            sViewsWithIds1.put(R.id.login_options_list, 5)
            sViewsWithIds = sViewsWithIds1
        }
    }
}
