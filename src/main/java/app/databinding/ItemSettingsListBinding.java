/*
 * Holds an optional click listener and applies it to the root view on the next rebind. Bit 1 of
 * mDirtyFlags marks that the listener still needs applying: setListener sets it and asks for a
 * rebind, and executeBindings takes and clears the flags under the lock before calling
 * setOnClickListener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds item_settings_list: a click listener on the root. */
public class ItemSettingsListBinding extends ViewDataBinding {

    @NonNull
    private final View rootView;
    @Nullable
    private View.OnClickListener mListener;
    /**
     * Starts at -1, all bits set, so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = -1;

    public ItemSettingsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        this.rootView = (View) mapBindings(bindingComponent, view, 1, null, null)[0];
        this.rootView.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setListener(@Nullable View.OnClickListener listener) {
        mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setListener that arrives while
            // the listener is applied sets the bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            rootView.setOnClickListener(mListener);
        }
    }
}
