/*
 * Data binding for the classroom activity's layout. It holds the toolbar, tabs, pager and an
 * included timer layout, and writes the view model's classroom name into the toolbar title.
 * Setting the view model marks a dirty bit and requests a rebind; executeBindings later applies
 * the flags and then runs the included timer binding's own pass. Invalidation and pending-binding
 * checks are forwarded to that included binding too.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.R;
import classroom.ClassroomActivityViewModel;
import com.google.android.material.tabs.TabLayout;

public class ActivityClassroomBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Six binding slots: the view in slot 4 includes the timer_view layout, whose binding
        // fills slot 5 and becomes timerOverlay.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(4, new String[]{"timer_view"}, new int[]{5}, new int[]{R.layout.timer_view});
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TimerViewBinding timerOverlay;
    @Nullable
    protected ClassroomActivityViewModel mViewModel;
    /**
     * invalidateAll sets bit 1 and setViewModel sets bit 2; starting at -1 marks every bit dirty.
     */
    private long mDirtyFlags = -1;

    public ActivityClassroomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private ActivityClassroomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.tabLayout.setTag(null);
        this.viewPager = (ViewPager2) bindings[3];
        this.viewPager.setTag(null);
        ((View) bindings[4]).setTag(null);
        this.timerOverlay = (TimerViewBinding) bindings[5];
        setContainedBinding(this.timerOverlay);
        setRootTag(root);
        // Called last because invalidateAll touches timerOverlay, which is only assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        timerOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timerOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 54 is the only one this binding accepts; any other id returns false, so the
        // caller knows it was not taken.
        if (54 == variableId) {
            setViewModel((ClassroomActivityViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ClassroomActivityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Nullable
    public ClassroomActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a setViewModel call that lands after the
        // copy re-dirties them for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title changes only when the view model bit was in the copy; a null view model leaves
        // the current title unchanged.
        if ((dirtyFlags & 2) != 0 && mViewModel != null) {
            toolbar.setTitle(mViewModel.getClassroomName());
        }
        executeBindingsOn(timerOverlay);
    }
}
