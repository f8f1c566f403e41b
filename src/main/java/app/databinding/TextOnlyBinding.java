/*
 * Abstract binding for a layout with a single TextView, holding an AnswerItem as state that
 * subclasses set through setState; it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.elviren.AnswerItem;

public abstract class TextOnlyBinding extends ViewDataBinding {

    public AnswerItem state;
    @NonNull
    public final TextView textView;

    public TextOnlyBinding(Object obj, View view, TextView textView) {
        // Zero observable local field slots: the AnswerItem is a plain field.
        super(obj, view, 0);
        this.textView = textView;
    }

    public abstract void setState(@Nullable AnswerItem state);
}
