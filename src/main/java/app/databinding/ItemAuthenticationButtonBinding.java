/*
 * Exposes the authentication button of its layout by id, so callers can label it and attach
 * handlers; the binding has no variables and never rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import app.R;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds item_authentication_button: the root and its button, with no variables. */
public class ItemAuthenticationButtonBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 of the two-slot bindings array; slot 0 is always the root.
        sViewsWithIds.put(R.id.authentication_button, 1);
    }

    @Nullable
    public final Button authenticationButton;

    public ItemAuthenticationButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Two slots: the root, whose layout tag is cleared next, and the button located through
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, view, 2, null, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        authenticationButton = (Button) bindings[1];
        // Storing the binding in the root's tag lets DataBindingUtil.getBinding return it.
        setRootTag(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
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
    }
}
