/*
 * Binds the dashboard's root view, fragment container and bottom navigation to a
 * DashboardViewModel. Setting the view model, or an emission from either of its two StateFlows,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * under the lock, registers both flows again in local field slots 0 and 1, and passes their
 * current values to ClassroomTabBinding.bind. The constructor calls invalidateAll, so every
 * instance starts with a binding pass pending.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.databinding.ViewDataBindingKtx;
import dashboard.ClassroomTabBinding;
import feature.dashboard.DashboardViewModel;
import kotlinx.coroutines.flow.StateFlow;

public class ActivityDashboardBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView containerView;
    @NonNull
    public final BottomNavigationView bottomNav;
    @Nullable
    protected DashboardViewModel mViewModel;
    /**
     * Starts with every bit set. invalidateAll narrows it to 1, setViewModel adds 2 and flow
     * changes add 4, and any non-zero value means a pass is pending.
     */
    private long mDirtyFlags = -1;

    public ActivityDashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: slot 0 is the root, 1 the fragment container and 2 the
        // bottom navigation, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one for each StateFlow registered in executeBindings.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.containerView = (FragmentContainerView) bindings[1];
        this.containerView.setTag(null);
        this.bottomNav = (BottomNavigationView) bindings[2];
        this.bottomNav.setTag(null);
        setRootTag(root);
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
            setViewModel((DashboardViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable DashboardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Nullable
    public DashboardViewModel getViewModel() {
        return mViewModel;
    }

    /** Local fields 0 and 1: the view model's showClassroomTab and classroomBadgeNumber. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 exist and only field id 0 counts. Anything else returns false, so no
        // rebind follows.
        if (localFieldId > 1 || fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DashboardViewModel viewModel = mViewModel;
        // The flags are already cleared at this point, so a pass with no view model leaves the
        // views as they are and reports nothing pending. A later setViewModel sets bit 2 again and
        // rebinds.
        if (dirtyFlags == 0 || viewModel == null) return;
        StateFlow<Boolean> tab = viewModel.getShowClassroomTab();
        StateFlow<Integer> badge = viewModel.getClassroomBadgeNumber();
        // Registering on every pass keeps both slots on the current model's flows, so after a view
        // model swap, emissions from the new model's flows reach onFieldChange.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, tab);
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, badge);
        // A null tab value counts as false through Boolean.TRUE.equals, while the badge value is
        // passed unchanged and may be null.
        ClassroomTabBinding.bind(bottomNav, Boolean.TRUE.equals(tab.getValue()), badge.getValue(), viewModel);
    }
}
