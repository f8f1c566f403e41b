/*
 * Fills a two-text class row from a ClassListItem.Class: the first text is the classroom's name,
 * and the second is its open-assignment count formatted through a string resource.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.R;
import com.belriria.student.feature.classroom.class_list.ClassListItem;
import com.belriria.student.model.classroom.Classroom;

/** Binds item_classroom_class: a class, its name and its open assignments. */
public class ItemClassroomClassBinding extends ItemTextBinding {

    public ItemClassroomClassBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view);
    }

    @Override
    protected void bindItem(@NonNull Object item) {
        Classroom classroom = ((ClassListItem.Class) item).getClassroom();
        // The count is a boxed Integer and may be null. A null becomes 0, so a class with no
        // reported count shows the same line as one with zero open assignments.
        Integer open = classroom.getOpenAssignments();
        setTexts(classroom.getName(), string(R.string.classroom_class_open_assignments, open == null ? 0 : open));
    }
}
