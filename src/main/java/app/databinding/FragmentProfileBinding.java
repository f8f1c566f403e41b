package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import profile.ProfileViewModel;

public class FragmentProfileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final FrameLayout notificationHudContainer;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final TextView collectedXp;
    @NonNull
    public final Button leaveReviewButton;
    @Nullable
    private ProfileViewModel mViewModel;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.notification_hud_container, 3);
        sViewsWithIds.put(R.id.scroll_container, 4);
        sViewsWithIds.put(R.id.collected_xp, 5);
        sViewsWithIds.put(R.id.leave_review_button, 6);
    }

    public FragmentProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        this.appbarLayout = (AppBarLayout) bindings[1];
        this.toolbar = (MaterialToolbar) bindings[2];
        this.notificationHudContainer = (FrameLayout) bindings[3];
        this.scrollContainer = (NestedScrollView) bindings[4];
        this.collectedXp = (TextView) bindings[5];
        this.leaveReviewButton = (Button) bindings[6];
        setRootTag(view);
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
        if (variable instanceof ProfileViewModel) {
            setViewModel((ProfileViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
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
    }
}
