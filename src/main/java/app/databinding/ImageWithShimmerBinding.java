/*
 * Binds an image placeholder layout whose root is a ShimmerFrameLayout, exposing the shimmer
 * container, the shaped image and a placeholder icon for callers to drive. It has no variables but
 * keeps the dirty-flag cycle, so a containing binding's invalidateAll, hasPendingBindings and
 * executeBindingsOn calls behave as for any other binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public class ImageWithShimmerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final ImageView placeholderIcon;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root is slot 0 and needs no id entry; only the image and the icon are found by id.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.placeholder_icon, 2);
    }

    public ImageWithShimmerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: root, image and placeholder icon.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ImageWithShimmerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // The root is kept as a field too, so callers get the ShimmerFrameLayout itself; its
        // layout tag is cleared on the next line.
        this.shimmerLayout = (ShimmerFrameLayout) bindings[0];
        this.shimmerLayout.setTag(null);
        this.image = (ShapeableImageView) bindings[1];
        this.placeholderIcon = (ImageView) bindings[2];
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind; a containing binding's hasPendingBindings turns
        // false only after this runs.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
