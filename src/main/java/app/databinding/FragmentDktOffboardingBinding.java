/*
 * Binds the offboarding fragment layout. It exposes a title, a description, an error text, primary
 * and secondary buttons and a progress bar, all found by view id instead of binding tags. It has
 * no variables, so callers set text, visibility and click handling on these fields themselves. The
 * binding callbacks are no-ops.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;

public class FragmentDktOffboardingBinding extends ViewDataBinding {
    /**
     * Maps each layout view id to its binding slot. mapBindings uses this table to put each view
     * into slots 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.offboarding_title, 1);
        sViewsWithIds.put(R.id.offboarding_description, 2);
        sViewsWithIds.put(R.id.offboarding_error, 3);
        sViewsWithIds.put(R.id.offboarding_primary_button, 4);
        sViewsWithIds.put(R.id.offboarding_secondary_button, 5);
        sViewsWithIds.put(R.id.offboarding_progress, 6);
    }

    @NonNull public final android.widget.TextView title;
    @NonNull public final android.widget.TextView description;
    @NonNull public final android.widget.TextView error;
    @NonNull public final android.widget.Button primaryButton;
    @NonNull public final android.widget.Button secondaryButton;
    @NonNull public final android.widget.ProgressBar progress;

    public FragmentDktOffboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 7 covers the root in slot 0 plus the six id-mapped views. A view missing from
        // the layout leaves its slot null, and the matching final field would be null despite
        // @NonNull.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentDktOffboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Each cast must match the widget type in the layout for its id, or the constructor throws
        // ClassCastException.
        title = (android.widget.TextView) bindings[1];
        description = (android.widget.TextView) bindings[2];
        error = (android.widget.TextView) bindings[3];
        primaryButton = (android.widget.Button) bindings[4];
        secondaryButton = (android.widget.Button) bindings[5];
        progress = (android.widget.ProgressBar) bindings[6];
        setRootTag(root);
    }

    /**
     * Without variables or dirty flags there is nothing to mark. A rebind is never requested.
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
