/*
 * Binds a PracticeLessonModel to a title, an icon and a subtitle view. setVariable stores the
 * model and raises bit 1 of the dirty mask, and invalidateAll raises bit 2. executeBindings takes
 * and clears the mask under the object lock. If either bit was set and the model is non-null, it
 * looks up the title and subtitle strings for the model's lesson type and sets the shared practice
 * icon.
 */
package app.databinding

import android.util.SparseIntArray
import androidx.databinding.ViewDataBinding
import app.practice.PracticeLessons.PracticeLessonModel
import com.belriria.student.feature.dashboard.practice.practice_lessons.PracticeLessonsType
import com.belriria.student.R

/**
 * Slots 3, 0, 1 and 2 of the mapped view array go to the base constructor in that order: title,
 * container, icon and subtitle.
 */
class PracticeLessonBindingImpl private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>) : app.databinding.ImageLabelBinding(bindingComponent, root, bindings[3] as android.widget.TextView, bindings[0] as androidx.constraintlayout.widget.ConstraintLayout, bindings[1] as android.widget.ImageView, bindings[2] as android.widget.TextView) {
    /**
     * Bit 1 means the model changed and bit 2 means a full invalidation; executeBindings tests
     * mask 3, so either bit causes a rebind. The -1 is replaced by 2 as soon as init runs.
     */
    private var mDirtyFlags: Long = -1L
    
    /**
     * mapBindings collects 4 views from root; with both lookup tables null, only tagged views fill
     * the slots.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))
    init{
        this.titleView.setTag(null)
        this.container.setTag(null)
        this.iconView.setTag(null)
        this.subtitleView.setTag(null)
        this.setRootTag(root)
        // Raising the dirty mask here lets the first frame bind; with no model yet set, that pass
        // changes nothing.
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
     * Stores the value as the model whatever variableId is, raises bit 1, asks for a rebind and
     * always returns true.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        this.iconState = variable as PracticeLessonModel?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(30)
        super.requestRebind()
        return true
    }
    override fun executeBindings() {
        var model: PracticeLessonModel? = null
        var mDirtyFlags: Long? = 0
        // The snapshot and reset happen under one lock, so a change that arrives while binding
        // runs raises fresh bits and triggers another pass instead of being cleared.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        model = this.iconState
        // With a null model the views keep whatever text and image they already had.
        if ((mDirtyFlags!! and 3L) != 0L && model != null) {
            val handle: PracticeLessonsType = model.lessonType
            // Example: GRAMMAR resolves to the grammar title string and CONVERSATION to the
            // conversation one.
            val titleResId: Int = when (handle) {
                PracticeLessonsType.GRAMMAR -> R.string.practice_grammar_title
                PracticeLessonsType.CONVERSATION -> R.string.practice_conversation_title
            }
            this.titleView.setText(titleView.getResources().getString(titleResId))
            // Both lesson types use the same drawable, so only the texts differ per type.
            when (model.lessonType) {
                PracticeLessonsType.GRAMMAR, PracticeLessonsType.CONVERSATION -> {
                    this.iconView.setImageResource(R.drawable.ic_practice_lesson)
                }
            }
            val subtitleResId: Int = when (model.lessonType) {
                PracticeLessonsType.GRAMMAR -> R.string.practice_grammar_subtitle
                PracticeLessonsType.CONVERSATION -> R.string.practice_conversation_subtitle
            }
            this.subtitleView.setText(subtitleView.getResources().getString(subtitleResId))
        }
    }
    public companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
