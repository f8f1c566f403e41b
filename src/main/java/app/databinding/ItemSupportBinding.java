/*
 * Keeps one nullable string and shows it in a TextView through the data binding library's deferred
 * rebind. setTitle stores the text, sets bit 1 and asks for a rebind. executeBindings then takes
 * and clears the flags, and writes the text only when that bit is set. The constructor maps two
 * slots, the root and the title, then calls invalidateAll, so the first pass runs even if no title
 * ever arrives and shows null as empty text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds item_support: the title text (slot 1). */
public class ItemSupportBinding extends ViewDataBinding {

    @NonNull
    private final TextView titleView;
    @Nullable
    private String mTitle;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 1, the only bit
     * this class reads.
     */
    private long mDirtyFlags = -1;

    public ItemSupportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private ItemSupportBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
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

    public void setTitle(@Nullable String title) {
        mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under one lock, so a setTitle that races this pass leaves
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            titleView.setText(mTitle);
        }
    }
}
