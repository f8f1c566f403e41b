/*
 * Turns an assignments header item into the tab title, open or closed, with null as the second
 * text.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.R;
import com.belriria.student.model.classroom.AssignmentsType;
import items.AssignmentListItem;

/** Binds item_assignment_group_header: the title of an assignments tab. */
public class ItemAssignmentGroupHeaderBinding extends ItemTextBinding {

    public ItemAssignmentGroupHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view);
    }

    @Override
    protected void bindItem(@NonNull Object item) {
        // Any other item class throws ClassCastException here; every type other than OPEN, not
        // only closed, gets the closed title.
        boolean open = ((AssignmentListItem.Header) item).getType() == AssignmentsType.OPEN;
        setTexts(string(open ? R.string.classroom_assignments_open : R.string.classroom_assignments_closed), null);
    }
}
