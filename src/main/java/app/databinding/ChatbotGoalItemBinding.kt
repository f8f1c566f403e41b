/*
 * Binds one ChatbotGoal to a list row made of a status image, an id text and a name text.
 * setVariable and invalidateAll only record bits in mDirtyFlags and request a rebind, and
 * executeBindings later takes and clears those bits. If either bit is set, it rewrites all three
 * views from the goal held at that moment, falling back to the open icon, a null id and a null
 * name when the goal is null.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotGoal
import com.belriria.student.R

class ChatbotGoalItemBinding private constructor(
    f: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ChatbotGoalBindingBase(
    view,
    os[1] as ImageView?,
    os[2] as TextView?,
    os[3] as TextView?,
    f
) {

    /**
     * Starts with every bit set so that the first executeBindings call binds all views even before
     * invalidateAll runs; bit 0x1 marks a new goal and bit 0x2 marks a full invalidation.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: ConstraintLayout

    init {
        statusImage.setTag(null)
        idText.setTag(null)
        nameText.setTag(null)
        mboundView0 = os[0] as ConstraintLayout
        mboundView0.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * mapBindings fills four slots: slot 0 is the root ConstraintLayout and slots 1 to 3 are the
     * image and the two texts passed to the base class.
     */
    constructor(f: DataBindingComponent?, view: View) :
            this(f, view, ViewDataBinding.mapBindings(f, view, 4, sIncludes, sViewsWithIds))

    override
    fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override
    fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override
    /**
     * Any variableId is stored as the goal, so this always returns true, and the goal is bound
     * only when the requested rebind runs.
     */
    fun setVariable(variableId: Int, variable: Any?): Boolean {
        this.goal = variable as ChatbotGoal?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x01L
        }
        notifyPropertyChanged(30)
        requestRebind()
        return true
    }

    override
    fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override
    fun executeBindings() {

        val complete: Boolean
        val name: String?
        val dirtyFlagsLocalCopy: Long
        // The flags are copied and cleared under the lock, so a goal set while binding is still
        // running sets its bit again and gets another pass.
        synchronized(this) {
            dirtyFlagsLocalCopy = mDirtyFlags
            mDirtyFlags = 0L
        }

        val goal = this.goal

        // Mask 0x3 covers both the goal bit and the full-invalidation bit; with a null goal,
        // complete stays false, so the open icon is shown.
        if ((dirtyFlagsLocalCopy and 0x0003L) != 0L && goal != null) {
            name = goal.name
            complete = goal.isReached
        } else {
            name = null
            complete = false
        }
        if ((dirtyFlagsLocalCopy and 0x0003L) != 0L) {
            statusImage.setImageResource(if (complete) R.drawable.ic_goal_reached else R.drawable.ic_goal_open)
            idText.setText(goal?.id?.toString())
            // The id text is hidden once the goal is reached.
            idText.setVisibility(if (goal?.isReached == true) View.GONE else View.VISIBLE)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, name)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
