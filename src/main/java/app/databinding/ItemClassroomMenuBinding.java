/*
 * Shows a ClassroomMenuItem as a single-text row: its title goes through string for the first
 * text, and the second text is left null.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import classroommenu.ClassroomMenuItem;

/** Binds item_classroom_menu: a classroom settings item. */
public class ItemClassroomMenuBinding extends ItemTextBinding {

    public ItemClassroomMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view);
    }

    @Override
    protected void bindItem(@NonNull Object item) {
        // The cast has no check, so any item other than a ClassroomMenuItem throws
        // ClassCastException here.
        setTexts(string(((ClassroomMenuItem) item).getTitle()), null);
    }
}
