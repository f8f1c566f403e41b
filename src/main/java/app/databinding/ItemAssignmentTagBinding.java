/*
 * Renders one assignment row: its title first, then a status line.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.R;
import items.AssignmentListItem;
import model.AssignmentUI;

/** Binds item_assignment_tag: an assignment, its title and its due date (or closed). */
public class ItemAssignmentTagBinding extends ItemTextBinding {

    public ItemAssignmentTagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view);
    }

    @Override
    protected void bindItem(@NonNull Object item) {
        AssignmentUI assignment = ((AssignmentListItem.Assignment) item).getAssignment();
        // A missing due date yields null here, not an empty string.
        String due = assignment.getDueDate() == null ? null : string(R.string.classroom_assignment_due, assignment.getDueDate());
        // Closed takes precedence: a closed assignment with a due date still shows the closed
        // string, and an open one without a due date gets null.
        setTexts(assignment.getTitle(), assignment.getClosed() ? string(R.string.classroom_assignment_closed) : due);
    }
}
