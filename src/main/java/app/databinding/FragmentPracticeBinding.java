/*
 * Binds a practice screen made of a TabLayout, a ViewPager2 and an included timer_view layout, and
 * holds an optional PracticeViewModel. The include has its own TimerViewBinding, and every
 * lifecycle call here is passed on to it: invalidation, pending-work checks, lifecycle owner and
 * execution. This binding's own executeBindings writes no view. It only clears its flag and then
 * runs the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;
import app.R;
import com.google.android.material.tabs.TabLayout;
import practice.PracticeViewModel;

public class FragmentPracticeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TimerViewBinding timerLayout;
    @Nullable
    private PracticeViewModel mViewModel;
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares one include under the root (index 0). The view tagged timer_view goes to slot 3
        // and gets a binding built for R.layout.timer_view.
        sIncludes.setIncludes(0, new String[]{"timer_view"}, new int[]{3}, new int[]{R.layout.timer_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public FragmentPracticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the root, tab_layout at 1, view_pager at 2 and the timer include at 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPracticeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager2) bindings[2];
        this.timerLayout = (TimerViewBinding) bindings[3];
        // Registers this binding as the include's container, so the include's rebind requests go
        // through this one.
        setContainedBinding(this.timerLayout);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The child is invalidated before this binding requests a rebind, so the coming pass also
        // refreshes the timer.
        timerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding's own flag clear, work is still pending if the timer binding has
        // any.
        return timerLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable instanceof PracticeViewModel) {
            setViewModel((PracticeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PracticeViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public PracticeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the timer binding works with the same lifecycle owner as this one.
        timerLayout.setLifecycleOwner(lifecycleOwner);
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
        // Runs the timer binding's pending work inside this pass, after this binding's flag is
        // cleared.
        executeBindingsOn(timerLayout);
    }
}
