/*
 * Binds the lesson screen's root, toolbar and navigation host fragment container, and keeps a
 * LessonViewModel. Setting the model stores it, sets bit 2, reports id 54 and requests a rebind.
 * No view reads the model, and executeBindings only takes and clears the dirty bits. No local
 * field slots are passed to super, so nothing the model holds is observed.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import lesson.LessonViewModel;

public class ActivityLessonBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FragmentContainerView mainNavHost;
    @Nullable
    protected LessonViewModel mViewModel;
    private long mDirtyFlags = -1;

    public ActivityLessonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the toolbar and 2 the fragment container, in the order the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityLessonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.mainNavHost = (FragmentContainerView) bindings[2];
        this.mainNavHost.setTag(null);
        setRootTag(root);
        // Makes the first pass pending from construction, so hasPendingBindings is true before any
        // model is set.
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
        if (54 == variableId) {
            setViewModel((LessonViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LessonViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Nullable
    public LessonViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local field slots passed to super, no field change can arrive, so this always
        // declines.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
