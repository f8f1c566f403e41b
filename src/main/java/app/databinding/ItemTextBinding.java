/*
 * Base for list rows that show any item as two lines of text. setVariable passes a non-null value
 * for variable 30 to the subclass's bindItem, which builds strings with string() and writes them
 * through setTexts. Binding happens at once, so there are no dirty flags and the rebind hooks do
 * nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;

/** A list row whose `item` (variable 30) shows as a title and a subtitle (item_title, item_subtitle). */
public abstract class ItemTextBinding extends ViewDataBinding {
    /**
     * Found by id and so nullable: a row layout without item_title or item_subtitle leaves the
     * field null, and setTexts then skips it.
     */
    @Nullable public final TextView title;
    @Nullable public final TextView subtitle;

    protected ItemTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        ((View) mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
        title = root.findViewById(R.id.item_title);
        subtitle = root.findViewById(R.id.item_subtitle);
        setRootTag(root);
    }

    /** Shows the item. */
    protected abstract void bindItem(@NonNull Object item);

    protected final void setTexts(@Nullable CharSequence titleText, @Nullable CharSequence subtitleText) {
        if (title != null) title.setText(titleText);
        if (subtitle != null) subtitle.setText(subtitleText);
    }

    /**
     * Formats the resource id with args through the root view's context, so subclasses need no
     * Context of their own.
     */
    protected final String string(int id, Object... args) {
        return getRoot().getContext().getString(id, args);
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
        // Any other id, or null, returns false and leaves the current texts unchanged.
        if (variableId != 30 || variable == null) return false;
        bindItem(variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
