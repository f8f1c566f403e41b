/*
 * Maps the update-version layout to a binding that exposes its message text and primary button by
 * id, so callers fill and wire them directly; there are no variables, so nothing is ever rebound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;

public class FragmentUpdateVersionBinding extends ViewDataBinding {
    /**
     * Gives each view id its slot in the bindings array; slot 0 is the root, which needs no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.update_version_message, 1);
        sViewsWithIds.put(R.id.update_version_button, 2);
    }

    @NonNull public final android.widget.TextView message;
    @NonNull public final android.widget.Button primaryButton;

    public FragmentUpdateVersionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views. mapBindings runs as an argument
        // because super must come first and the final fields are set from its result.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentUpdateVersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        message = (android.widget.TextView) bindings[1];
        primaryButton = (android.widget.Button) bindings[2];
        setRootTag(root);
    }

    /**
     * Empty because no view depends on a variable, so there is no state to mark stale.
     */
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
