/*
 * Abstract binding for an icon-and-label layout with a ConstraintLayout container, an ImageView
 * and two TextViews, holding a PracticeLessonModel as state. No fields are observed, and
 * onFieldChange declines every change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.practice.PracticeLessons;

public abstract class ImageLabelBinding extends ViewDataBinding {

    /**
     * This class declares no setter for this field, so assigning it here flags nothing as dirty.
     */
    public PracticeLessons.PracticeLessonModel iconState;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleView;

    public ImageLabelBinding(Object obj, View view, TextView titleView, ConstraintLayout container,
                             ImageView iconView, TextView subtitleView) {
        // Zero observable local field slots, which matches onFieldChange always returning false.
        super(obj, view, 0);
        this.titleView = titleView;
        this.container = container;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
