/*
 * Wraps an included loading_button layout and forwards the binding lifecycle to it. Invalidation,
 * pending-work checks, the lifecycle owner and execution all reach the child as well as this
 * binding. The parent binds nothing of its own, so its single dirty bit only records whether a
 * pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.R;

public class ItemClassroomJoinButtonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LoadingButtonBinding loadingButton;
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Declares that the root (slot 0) includes loading_button, and that layout's binding lands
        // in slot 1 of the mapped array.
        sIncludes.setIncludes(0, new String[]{"loading_button"}, new int[]{1}, new int[]{R.layout.loading_button});
        sViewsWithIds = null;
    }

    public ItemClassroomJoinButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ItemClassroomJoinButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        this.loadingButton = (LoadingButtonBinding) bindings[1];
        // Registering the child lets this binding's rebind machinery reach it. The cast holds
        // because mapBindings creates the included layout's binding object for slot 1.
        setContainedBinding(this.loadingButton);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The child is invalidated too, so a full refresh of this row also re-runs the button's
        // bindings.
        loadingButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the parent, even when the parent's own
        // flag is already clear.
        return loadingButton.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as the parent, so both observe under one
        // lifecycle.
        loadingButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after the parent's own flag has been cleared.
        executeBindingsOn(loadingButton);
    }
}
