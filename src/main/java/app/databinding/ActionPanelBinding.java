/*
 * Binds a layout with a root ConstraintLayout, a CustomButton and a RecyclerView to a
 * ConversationSpeedViewModel, and wires the button's click to the view model's onSpeedClick. The
 * constructor maps the inflated views into a five-slot array and hands the button and list to the
 * superclass. It then calls invalidateAll, so the first executeBindings installs the click
 * listener. mDirtyFlags records what changed: bit 1 for a new item and bit 2 for a full rebind.
 * executeBindings reads and clears these bits under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.callback.BindingClickListener;
import conversationspeed.ConversationSpeedViewModel;

import com.belriria.student.custom_view.button.CustomButton;

public final class ActionPanelBinding extends ConversationSpeedBinding implements BindingClickListener.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener clickCallback64;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression, each keyed to its slot in the array
        // that mapBindings fills.
        sViewsWithIds.put(R.id.action_button, 2);
        sViewsWithIds.put(R.id.speed_options, 3);
        sViewsWithIds.put(R.id.talker_list, 4);
    }

    public ActionPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ActionPanelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 holds the action button and slot 4 the list; slot 0 is the root, cast on the next
        // line.
        super(view, (RecyclerView) bindings[4], (CustomButton) bindings[1], bindingComponent);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Tags on bound views are cleared after mapping, and setRootTag then ties the root view to
        // this binding.
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(view);
        // One listener serves the action button; action id 1 is the only id used, so
        // _internalCallbackOnClick does not branch on it.
        this.clickCallback64 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The binding is pending while any dirty bit is set; the read is locked to pair with the
        // locked writes in the other methods.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because executeBindings checks only bit 2 and the view model
            // is read when the button is clicked, not when views are bound.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so generic setVariable calls do not set the view
        // model; it is set only through setItem.
        return false;
    }

    @Override
    public final void setItem(ConversationSpeedViewModel Item) {
        // The field is written before the dirty bit is raised, so the rebind that follows sees the
        // new view model; observers are then notified of property id 54.
        this.viewModel = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int clickAction) {
        // Copies the view model into a local at click time; with no view model set, the click does
        // nothing.
        ConversationSpeedViewModel conversationSpeedViewModel = this.viewModel;
        if (conversationSpeedViewModel != null) {
            conversationSpeedViewModel.onSpeedClick();
        }
    }

    @Override
    public final boolean onFieldChange(int viewModelId, Object viewModel, int variableId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The listener is attached only on a full rebind (bit 2); a setItem alone (bit 1) changes
        // no view, since the callback reads viewModel when clicked.
        if ((dirtyFlags & 2) != 0) {
            this.actionButton.setOnClickListener(this.clickCallback64);
        }
    }
}
