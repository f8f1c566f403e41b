/*
 * Exposes the title text and icon image of an inflated item so callers can change them directly;
 * no variables are bound, so the rebind hooks do nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds item_study_plan: the title (slot 1) and icon (slot 2) that the study plan animates. */
public class ItemStudyPlanBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentTitle;
    @NonNull
    public final ImageView icon;

    public ItemStudyPlanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Scans three slots, 0 root, 1 title, 2 icon; the private constructor casts them in that
        // order and clears each tag.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private ItemStudyPlanBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        this.contentTitle = (TextView) bindings[1];
        this.contentTitle.setTag(null);
        // Throws ClassCastException if the view at slot 2 is not an ImageView.
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        setRootTag(view);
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
