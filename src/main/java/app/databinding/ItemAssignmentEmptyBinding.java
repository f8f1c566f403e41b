/*
 * Shows the fixed empty-assignments message as the first text and passes null as the second,
 * whatever item it is given.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.R;

/** Binds item_assignment_empty: the footer of a tab without assignments. */
public class ItemAssignmentEmptyBinding extends ItemTextBinding {

    public ItemAssignmentEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view);
    }

    @Override
    protected void bindItem(@NonNull Object item) {
        // The item is not read, so any item binds the same text.
        setTexts(string(R.string.classroom_assignments_empty), null);
    }
}
