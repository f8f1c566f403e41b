/*
 * Concrete binding for a panel whose layout has a root ConstraintLayout, a divider and a
 * RecyclerView, with no variables and no binding expressions. It maps three slots and passes the
 * list and root to BaseRecyclerPanelBinding. It keeps a single dirty bit, which executeBindings
 * clears without touching any view.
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

public final class RecyclerPanelBinding extends BaseRecyclerPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider in slot 1 has an id but is not passed to the superclass.
        sViewsWithIds.put(R.id.special_divider, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public RecyclerPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerPanelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is the list and slot 0 is the root.
        super(bindingComponent, view, (RecyclerView) bindings[2], (ConstraintLayout) bindings[0]);
        // rootLayout here is the superclass field filled by the call above.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // One bit is enough because there is nothing to bind; it only makes hasPendingBindings
            // return true until the next executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and value without storing anything, so setVariable calls are
        // accepted and then ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int viewModelId, Object viewModel, int variableId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all a rebind does here, which ends the pending state.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
