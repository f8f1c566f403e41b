/*
 * Maps the settings toolbar and recycler view by id into public fields for the fragment to
 * configure. No variables exist, and every binding hook returns at once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;

public class FragmentSettingsBinding extends ViewDataBinding {
    /**
     * Slot 1 is the toolbar and slot 2 the recycler view; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.settings_toolbar, 1);
        sViewsWithIds.put(R.id.settings_recycler_view, 2);
    }

    @NonNull public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root plus two ids; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        toolbar = (com.google.android.material.appbar.MaterialToolbar) bindings[1];
        recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        // No invalidateAll follows because no binding pass has anything to do.
        setRootTag(root);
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
        // Rejects every variable, whatever its id or type.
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
