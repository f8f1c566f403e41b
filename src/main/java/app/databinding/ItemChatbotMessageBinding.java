/*
 * Binds a chat message row: the bubble and label are found by id, and the avatar is an included
 * image_with_shimmer layout with its own ImageWithShimmerBinding. With no variables of its own,
 * the binding relays to the avatar: invalidating, checking pending work, setting the lifecycle
 * owner and executing bindings all reach the child as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.R;

public class ItemChatbotMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout bubble;
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageWithShimmerBinding avatar;
    private long mDirtyFlags = -1;

    static {
        // Sized for the four slots; the include sits under slot 0, is named image_with_shimmer in
        // the layout, fills slot 3 and is bound with R.layout.image_with_shimmer.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"image_with_shimmer"}, new int[]{3}, new int[]{R.layout.image_with_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bubble, 1);
        sViewsWithIds.put(R.id.label, 2);
    }

    public ItemChatbotMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemChatbotMessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        this.bubble = (LinearLayout) bindings[1];
        this.label = (TextView) bindings[2];
        this.avatar = (ImageWithShimmerBinding) bindings[3];
        // Registers the avatar as contained in this binding, so its rebind requests go through
        // this one.
        setContainedBinding(this.avatar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The child is invalidated too, so one call refreshes the whole row.
        avatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with its own flags clear, the row is still pending while the avatar has work.
        return avatar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included avatar binding uses the same lifecycle owner as the row.
        avatar.setLifecycleOwner(lifecycleOwner);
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
        // Runs the avatar's pending bindings in the same pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(avatar);
    }
}
