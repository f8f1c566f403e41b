/*
 * Binds a one-line notification banner to a nullable string: the text shows the string and the
 * whole banner hides while it is null. setState and invalidateAll set bits in a mask under the
 * binding's lock and request a rebind; executeBindings takes and clears the mask, then writes the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DropdownNotificationHudBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView messageText;
    @Nullable
    protected String mState;
    private long mDirtyFlags = -1;

    static {
        // With no id map, mapBindings finds messageText only through its binding tag.
        sViewsWithIds = null;
    }

    public DropdownNotificationHudBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DropdownNotificationHudBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs and hides the banner until a state is
        // set.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 44 is handled; a non-String value fails the cast with ClassCastException.
        if (44 == variableId) {
            setState((String) variable);
            return true;
        }
        return false;
    }

    public void setState(@Nullable String state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Nullable
    public String getState() {
        return mState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            messageText.setText(mState);
            // Example: state "Saved" shows that text with the root VISIBLE; state null clears the
            // text and sets the root GONE.
            getRoot().setVisibility(mState == null ? View.GONE : View.VISIBLE);
        }
    }
}
