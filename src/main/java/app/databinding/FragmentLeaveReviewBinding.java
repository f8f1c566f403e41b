/*
 * Exposes the description field, submit button and progress bar of a leave-review layout for
 * direct use by callers. No variables are declared, so nothing is ever rebound and the hooks are
 * empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;

public class FragmentLeaveReviewBinding extends ViewDataBinding {
    /**
     * Maps the ids of the three views to slots 1 to 3, so mapBindings can find views that carry no
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.leave_review_description, 1);
        sViewsWithIds.put(R.id.leave_review_submit, 2);
        sViewsWithIds.put(R.id.leave_review_progress, 3);
    }

    @NonNull public final android.widget.EditText description;
    @NonNull public final android.widget.Button submitButton;
    @NonNull public final android.widget.ProgressBar progress;

    public FragmentLeaveReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sViewsWithIds instead of includes makes mapBindings find these views by id;
        // there are four slots, with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentLeaveReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        description = (android.widget.EditText) bindings[1];
        submitButton = (android.widget.Button) bindings[2];
        progress = (android.widget.ProgressBar) bindings[3];
        // Tagging the root lets the library return this binding from that view later.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: with no variables there is nothing to rebind.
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
