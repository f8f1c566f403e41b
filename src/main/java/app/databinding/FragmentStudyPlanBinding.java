/*
 * Binds the study plan layout to a StudyPlanViewModel and owns six nested bindings included inside
 * the content area: one header and five plan items. Every invalidate, pending check, lifecycle
 * owner and bind pass on this binding is repeated on each child, so the children refresh with the
 * parent. The model only drives the start button's listener, and the children's own variables are
 * never set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.R;
import studyplan.StudyPlanViewModel;

public class FragmentStudyPlanBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout contentArea;
    @NonNull
    public final Button startButton;
    @NonNull
    public final HeaderStudyPlanBinding header;
    @NonNull
    public final ItemStudyPlanBinding firstPlan;
    @NonNull
    public final ItemStudyPlanBinding secondPlan;
    @NonNull
    public final ItemStudyPlanBinding thirdPlan;
    @NonNull
    public final ItemStudyPlanBinding fourthPlan;
    @NonNull
    public final ItemStudyPlanBinding fifthPlan;
    @Nullable
    private StudyPlanViewModel mViewModel;
    /**
     * All bits set until the first pass; the constructor's invalidateAll then resets it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes hang off slot 1, the content area, not the root. The header goes to slot 2
        // and the five item_study_plan copies to slots 3 to 7, in layout order.
        sIncludes.setIncludes(1, new String[]{"header_study_plan", "item_study_plan", "item_study_plan", "item_study_plan", "item_study_plan", "item_study_plan"}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.header_study_plan, R.layout.item_study_plan, R.layout.item_study_plan, R.layout.item_study_plan, R.layout.item_study_plan, R.layout.item_study_plan});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_area, 1);
        // The start button is slot 8, numbered after the included slots, which makes 9 slots in
        // total.
        sViewsWithIds.put(R.id.start_button, 8);
    }

    public FragmentStudyPlanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 9 slots: root 0, content area 1, includes 2 to 7, start button 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private FragmentStudyPlanBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // Here the root is itself a mapped view, a NestedScrollView, so it is kept as a field.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentArea = (LinearLayout) bindings[1];
        // The content area carries a layout tag because it hosts the includes, so its tag is
        // cleared like the root's.
        this.contentArea.setTag(null);
        this.startButton = (Button) bindings[8];
        this.header = (HeaderStudyPlanBinding) bindings[2];
        // Each child is registered as contained so its passes run under this binding. The same
        // step repeats for all five plans.
        setContainedBinding(this.header);
        this.firstPlan = (ItemStudyPlanBinding) bindings[3];
        setContainedBinding(this.firstPlan);
        this.secondPlan = (ItemStudyPlanBinding) bindings[4];
        setContainedBinding(this.secondPlan);
        this.thirdPlan = (ItemStudyPlanBinding) bindings[5];
        setContainedBinding(this.thirdPlan);
        this.fourthPlan = (ItemStudyPlanBinding) bindings[6];
        setContainedBinding(this.fourthPlan);
        this.fifthPlan = (ItemStudyPlanBinding) bindings[7];
        setContainedBinding(this.fifthPlan);
        setRootTag(view);
        // Marks this binding and all six children dirty before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The children are invalidated in the same order as their later bind.
        header.invalidateAll();
        firstPlan.invalidateAll();
        secondPlan.invalidateAll();
        thirdPlan.invalidateAll();
        fourthPlan.invalidateAll();
        fifthPlan.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first child with pending work; this binding's own flag is checked first,
        // under the lock.
        return header.hasPendingBindings() || firstPlan.hasPendingBindings() || secondPlan.hasPendingBindings() || thirdPlan.hasPendingBindings() || fourthPlan.hasPendingBindings() || fifthPlan.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable instanceof StudyPlanViewModel) {
            setViewModel((StudyPlanViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable StudyPlanViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Only bit 1 is used; it covers the single start listener.
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Nullable
    public StudyPlanViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every child gets the same owner, so any LiveData inside them is observed with this
        // fragment's lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
        firstPlan.setLifecycleOwner(lifecycleOwner);
        secondPlan.setLifecycleOwner(lifecycleOwner);
        thirdPlan.setLifecycleOwner(lifecycleOwner);
        fourthPlan.setLifecycleOwner(lifecycleOwner);
        fifthPlan.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading mViewModel, so a set during the pass triggers another pass.
            mDirtyFlags = 0;
        }
        StudyPlanViewModel viewModel = mViewModel;
        // A null model removes the listener; otherwise taps go to onContinueClicked on the model
        // of this pass.
        startButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onContinueClicked());
        // The children are bound after the parent's button, header first, then the plans from
        // first to fifth.
        executeBindingsOn(header);
        executeBindingsOn(firstPlan);
        executeBindingsOn(secondPlan);
        executeBindingsOn(thirdPlan);
        executeBindingsOn(fourthPlan);
        executeBindingsOn(fifthPlan);
    }

    @NonNull
    public static FragmentStudyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_study_plan, root, attachToRoot);
    }
}
