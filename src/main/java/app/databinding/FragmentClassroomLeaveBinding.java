/*
 * Binds the classroom-leave fragment layout to two nullable view models, a
 * ClassroomMenuLeaveViewModel and a ClassroomSharedViewModel. Each setter stores its model, sets a
 * dirty bit under the object lock, notifies listeners and asks the framework for a rebind. The
 * framework later calls executeBindings, which takes a snapshot of the flags and clears them.
 * hasPendingBindings reports whether any bit is still set. The layout maps only its root view, so
 * no child view is exposed.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import classroomleave.ClassroomMenuLeaveViewModel;
import classroomshared.ClassroomSharedViewModel;

public class FragmentClassroomLeaveBinding extends ViewDataBinding {

    @Nullable
    protected ClassroomMenuLeaveViewModel mViewModel;
    @Nullable
    protected ClassroomSharedViewModel mSharedViewModel;
    /**
     * Dirty bits: 1 is set by invalidateAll, 2 by setViewModel and 4 by setSharedViewModel. The
     * starting value of -1 sets every bit, so hasPendingBindings answers true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public FragmentClassroomLeaveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 reserves only slot 0, which holds the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentClassroomLeaveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first frame runs a binding pass even if no view model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 54 goes to the view model and 39 to the shared view model. Any other id
        // returns false so the caller knows this layout has no such variable. A value of the wrong
        // type fails the cast with ClassCastException.
        if (54 == variableId) {
            setViewModel((ClassroomMenuLeaveViewModel) variable);
            return true;
        }
        if (39 == variableId) {
            setSharedViewModel((ClassroomSharedViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ClassroomMenuLeaveViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The bits are OR-ed in, so pending changes accumulate. Setting both models from 0
            // gives 2 | 4 = 6 until the next executeBindings.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Nullable
    public ClassroomMenuLeaveViewModel getViewModel() {
        return mViewModel;
    }

    public void setSharedViewModel(@Nullable ClassroomSharedViewModel sharedViewModel) {
        this.mSharedViewModel = sharedViewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Nullable
    public ClassroomSharedViewModel getSharedViewModel() {
        return mSharedViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset in one locked step. A setter that runs concurrently either
        // lands before the snapshot or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
