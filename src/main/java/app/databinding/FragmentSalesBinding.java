/*
 * Binds the sales layout to a SalesViewModel and nests an ImageWithShimmerBinding included in the
 * root. Dirty state in mDirtyFlags is local to this binding. Invalidation, pending checks,
 * lifecycle owner and bind passes are all forwarded to the child, so the child stays in step with
 * the parent. Only the restore button is wired from the model; the other views are exposed for the
 * fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.R;
import com.google.android.material.appbar.MaterialToolbar;
import sales.SalesViewModel;

public class FragmentSalesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout topBar;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageWithShimmerBinding imageLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout products;
    @NonNull
    public final Button restoreButton;
    @Nullable
    private SalesViewModel mViewModel;
    /**
     * All bits set until the first pass, so hasPendingBindings is true before it.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root (slot 0) includes image_with_shimmer, whose binding lands in slot 4. That is
        // why slot 4 is missing from the ids below.
        sIncludes.setIncludes(0, new String[]{"image_with_shimmer"}, new int[]{4}, new int[]{R.layout.image_with_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.sales_title, 5);
        sViewsWithIds.put(R.id.products, 6);
        sViewsWithIds.put(R.id.restore_button, 7);
    }

    public FragmentSalesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 slots: root 0, ids 1 to 3 and 5 to 7, include 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSalesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        this.topBar = (FrameLayout) bindings[1];
        this.toolbar = (MaterialToolbar) bindings[2];
        this.scrollView = (NestedScrollView) bindings[3];
        this.imageLayout = (ImageWithShimmerBinding) bindings[4];
        // Registers the child with this binding so the child's bind passes run as part of this
        // binding's passes.
        setContainedBinding(this.imageLayout);
        this.title = (TextView) bindings[5];
        this.products = (LinearLayout) bindings[6];
        this.restoreButton = (Button) bindings[7];
        setRootTag(view);
        // Schedules the first pass; the call also reaches the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Marks the child dirty too, so a full refresh redraws the image part.
        imageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child counts as pending even when this binding is clean.
        return imageLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable instanceof SalesViewModel) {
            setViewModel((SalesViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Only bit 1 is ever used; it covers the single restore listener.
     */
    public void setViewModel(@Nullable SalesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Nullable
    public SalesViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the child's LiveData expressions observe with the same
        // lifecycle.
        imageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before mViewModel is read, so a set arriving mid-pass triggers another pass
            // rather than being lost.
            mDirtyFlags = 0;
        }
        SalesViewModel viewModel = mViewModel;
        // The listener captures this pass's model; a null model removes it.
        restoreButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onRestoreClicked());
        // The child is bound after the parent's own views, within the same pass.
        executeBindingsOn(imageLayout);
    }

    @NonNull
    public static FragmentSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sales, root, attachToRoot);
    }
}
