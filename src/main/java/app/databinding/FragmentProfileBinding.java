/*
 * Maps twelve views of the profile layout by id into public fields. Five of them are wrapped in
 * LevelInfoPart, RowPart or StatsPart objects built once in the constructor. A ProfileViewModel
 * can be stored and read back, but no view reads it. invalidateAll, hasPendingBindings and
 * executeBindings therefore carry no state, and the fragment fills the views itself through the
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;
import profile.ProfileViewModel;

public class FragmentProfileBinding extends ViewDataBinding {
    /**
     * Ids map to slots 1 to 12 of the mapped array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.notification_hud_container, 3);
        sViewsWithIds.put(R.id.scroll_container, 4);
        sViewsWithIds.put(R.id.collected_xp, 5);
        sViewsWithIds.put(R.id.leave_review_button, 6);
        sViewsWithIds.put(R.id.level_info, 7);
        sViewsWithIds.put(R.id.row_one, 8);
        sViewsWithIds.put(R.id.row_two, 9);
        sViewsWithIds.put(R.id.stats_one, 10);
        sViewsWithIds.put(R.id.stats_two, 11);
        sViewsWithIds.put(R.id.stats_three, 12);
    }

    @NonNull public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull public final android.widget.FrameLayout notificationHudContainer;
    @NonNull public final androidx.core.widget.NestedScrollView scrollContainer;
    @NonNull public final android.widget.TextView collectedXp;
    @NonNull public final android.widget.Button leaveReviewButton;
    /**
     * The wrappers hold the mapped root views of those rows; they are plain objects, not bindings,
     * so nothing here propagates invalidation or lifecycle to them.
     */
    @NonNull public final LevelInfoPart levelInfo;
    @NonNull public final RowPart rowOne;
    @NonNull public final RowPart rowTwo;
    @NonNull public final StatsPart statsOne;
    @NonNull public final StatsPart statsTwo;
    @NonNull public final StatsPart statsThree;
    @Nullable private ProfileViewModel mViewModel;

    public FragmentProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus twelve ids. Passing null for includes means every entry comes back
        // as a plain View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observed fields matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        appbarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        toolbar = (com.google.android.material.appbar.MaterialToolbar) bindings[2];
        notificationHudContainer = (android.widget.FrameLayout) bindings[3];
        scrollContainer = (androidx.core.widget.NestedScrollView) bindings[4];
        collectedXp = (android.widget.TextView) bindings[5];
        leaveReviewButton = (android.widget.Button) bindings[6];
        levelInfo = new LevelInfoPart((View) bindings[7]);
        rowOne = new RowPart((View) bindings[8]);
        rowTwo = new RowPart((View) bindings[9]);
        statsOne = new StatsPart((View) bindings[10]);
        statsTwo = new StatsPart((View) bindings[11]);
        statsThree = new StatsPart((View) bindings[12]);
        // No invalidateAll follows, because no pass would do any work.
        setRootTag(root);
    }

    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        // Only stores the reference; no dirty flag is set and no rebind is requested.
        mViewModel = viewModel;
    }

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings on this binding has nothing to run.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A null variable fails instanceof and returns false, so only setViewModel(null) clears
        // the model.
        if (variable instanceof ProfileViewModel) {
            setViewModel((ProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
