/*
 * Gives typed access to the seven views of a choice dialog: a title, a message, an error line, and
 * two buttons each paired with a progress bar. The views are looked up by id once, when the
 * binding is built. With no variables or observers, every rebind hook is empty and callers drive
 * the views through the public fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;

public class ChoiceDialogBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
     * ids take slots 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.choice_title, 1);
        sViewsWithIds.put(R.id.choice_message, 2);
        sViewsWithIds.put(R.id.choice_error, 3);
        sViewsWithIds.put(R.id.choice_primary_button, 4);
        sViewsWithIds.put(R.id.choice_primary_progress, 5);
        sViewsWithIds.put(R.id.choice_secondary_button, 6);
        sViewsWithIds.put(R.id.choice_secondary_progress, 7);
    }

    @NonNull public final TextView title;
    @NonNull public final TextView message;
    @NonNull public final TextView error;
    @NonNull public final Button primaryButton;
    @NonNull public final ProgressBar primaryProgress;
    @NonNull public final Button secondaryButton;
    @NonNull public final ProgressBar secondaryProgress;

    public ChoiceDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids. No include table is passed, so no nested bindings
        // are built.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ChoiceDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // A view whose id is absent from the layout leaves its slot null, so the matching field is
        // null despite @NonNull.
        title = (TextView) bindings[1];
        message = (TextView) bindings[2];
        error = (TextView) bindings[3];
        primaryButton = (Button) bindings[4];
        primaryProgress = (ProgressBar) bindings[5];
        secondaryButton = (Button) bindings[6];
        secondaryProgress = (ProgressBar) bindings[7];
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
