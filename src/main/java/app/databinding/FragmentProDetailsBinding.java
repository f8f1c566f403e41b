/*
 * Binds a pro details screen made of a MaterialToolbar and two included layouts, a ProCardBinding
 * and a LoadingButtonBinding, and keeps a ProDetailsViewModel that is only stored. Invalidation,
 * pending-work checks, the lifecycle owner and execution are each applied here and then to both
 * includes, card first and button second. This binding writes no view content itself.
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
import com.google.android.material.appbar.MaterialToolbar;

public class FragmentProDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ProCardBinding statusCard;
    @NonNull
    public final LoadingButtonBinding actionButton;
    private long mDirtyFlags = -1;
    @Nullable
    private prodetails.ProDetailsViewModel mViewModel;

    public void setViewModel(@Nullable prodetails.ProDetailsViewModel viewModel) {
        // Only stores the model. executeBindings never reads it, and it sets no dirty bit.
        mViewModel = viewModel;
    }

    @Nullable
    public prodetails.ProDetailsViewModel getViewModel() {
        return mViewModel;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit under the root (index 0): the pro_card view goes to slot 2 and the
        // loading_button view to slot 3, each built for its own layout. The toolbar takes slot 1
        // from sViewsWithIds, which gives a count of 4.
        sIncludes.setIncludes(0, new String[]{"pro_card", "loading_button"}, new int[]{2, 3}, new int[]{R.layout.pro_card, R.layout.loading_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public FragmentProDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FragmentProDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.statusCard = (ProCardBinding) bindings[2];
        // Each include is registered as contained right after it is assigned, so its rebind
        // requests are handled through this binding.
        setContainedBinding(this.statusCard);
        this.actionButton = (LoadingButtonBinding) bindings[3];
        setContainedBinding(this.actionButton);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        statusCard.invalidateAll();
        actionButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending when this binding's flag or either include has any. The button is
        // checked only if the card reports none.
        return statusCard.hasPendingBindings() || actionButton.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable, so the model can only be set through setViewModel.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusCard.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding.
        actionButton.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(statusCard);
        // The includes run in card-then-button order after this binding's flag is cleared.
        executeBindingsOn(actionButton);
    }
}
