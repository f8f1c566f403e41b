/*
 * Shows a ReachedGoalItem's description and a formatted goal count inside a layout whose three
 * progress frames are passed to the base binding. setVariable stores the item and raises bit 1,
 * and invalidateAll raises bit 2. executeBindings snapshots and clears the mask under the lock. It
 * then reads the count and description from the item and writes them out. A null item still
 * triggers the write, so the description becomes null and the count is formatted as 0.
 */
package app.databinding

import android.util.SparseIntArray
import androidx.databinding.ViewDataBinding
import app.chatbot.ReachedGoalItem
import com.belriria.student.R

/**
 * The base constructor receives slots 4, 2, 1, 6 and 8; slot 0, the root layout, is kept in
 * mboundView0 instead.
 */
class ProgressStepBindingImpl private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>) : app.databinding.FrameGroupBinding(bindingComponent, root, bindings[4] as android.widget.FrameLayout, bindings[2] as android.widget.TextView, bindings[1] as android.widget.TextView, bindings[6] as android.widget.FrameLayout, bindings[8] as android.widget.FrameLayout) {
    /**
     * Bit 1 means the item changed and bit 2 means a full invalidation; executeBindings acts on
     * mask 3.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: androidx.constraintlayout.widget.ConstraintLayout
    
    /**
     * Nine slots: 0 to 2 come from tagged views, and 3 to 8 are found by id through sViewsWithIds.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds))
    init{
        val mboundView0 : androidx.constraintlayout.widget.ConstraintLayout = bindings[0] as androidx.constraintlayout.widget.ConstraintLayout
        this.mboundView0 = mboundView0
        this.mboundView0.setTag(null)
        this.descriptionView.setTag(null)
        this.countView.setTag(null)
        this.setRootTag(root)
        invalidateAll()
    }
    
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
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
     * variableId is not checked; any value is cast to ReachedGoalItem and stored, bit 1 is raised
     * and true is returned.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        this.itemState = variable as ReachedGoalItem?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(30)
        super.requestRebind()
        return true
    }
    override fun executeBindings() {
        var countText: String? = null
        var itemState: ReachedGoalItem? = null
        var reachedGoalDescription: String? = null
        // These defaults are what gets written when the item is null: count 0 and no description.
        var reachedGoalsCount: Int = 0
        var mDirtyFlags: Long? = 0
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        itemState = this.itemState
        // First pass reads the item; the second block writes to views only under the same mask, so
        // both run or neither does.
        if ((mDirtyFlags!! and 3L) != 0L) {
            if (itemState != null) {
                
                reachedGoalsCount = itemState!!.reachedGoalsCount

                
                reachedGoalDescription = itemState!!.reachedGoalDescription

            }
        }
        if ((mDirtyFlags!! and 3L) != 0L) {
            // Goes through TextViewBindingAdapter, which leaves the view alone when the new text
            // equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, reachedGoalDescription)
            // The format takes the reached count and the fixed value 3; for example, a count of 2
            // formats the resource with 2 and 3.
            countText = countView.getContext().getString(R.string.chatbot_reached_goals_count, reachedGoalsCount, 3)
            this.countView.setText(countText)
        }
    }
    public companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray
        
        init{
            sIncludes = null
        }
        init{
            // Maps the frame and progress ids to slots 3 to 8 so mapBindings can find them without
            // tags; slots 4, 6 and 8 are the ones passed to the base.
            val sViewsWithIds1 : android.util.SparseIntArray = SparseIntArray()
            sViewsWithIds1.put(R.id.progressFrame, 3)
            sViewsWithIds1.put(R.id.goalProgressMain, 4)
            sViewsWithIds1.put(R.id.progressFrameSaved, 5)
            sViewsWithIds1.put(R.id.goalProgressSaved, 6)
            sViewsWithIds1.put(R.id.progressFrameRemaining, 7)
            sViewsWithIds1.put(R.id.goalProgressRemaining, 8)
            sViewsWithIds = sViewsWithIds1
        }
    }
}
