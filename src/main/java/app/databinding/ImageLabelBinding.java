package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.practice.PracticeLessons;

/**
 * Base for an icon with label and caption. No setter is declared for iconState.
 */
public abstract class ImageLabelBinding extends ViewDataBinding {

    public PracticeLessons.PracticeLessonModel iconState;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView captionView;

    public ImageLabelBinding(Object obj, View view, TextView labelView, ConstraintLayout rootLayout,
                             ImageView iconView, TextView captionView) {
        // The 0 means no observable fields are tracked.
        super(obj, view, 0);
        this.labelView = labelView;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.captionView = captionView;
    }
}
