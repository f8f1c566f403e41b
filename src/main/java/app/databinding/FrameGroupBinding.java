/*
 * Abstract binding for a layout with three FrameLayouts and two TextViews, holding a
 * ReachedGoalItem as its state. It observes no fields: the local field count is zero, and
 * onFieldChange reports every change as unhandled.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.chatbot.ReachedGoalItem;

public abstract class FrameGroupBinding extends ViewDataBinding {

    /**
     * This class declares no setter for this field, so writing it here does not mark the binding
     * dirty.
     */
    public ReachedGoalItem itemState;
    @NonNull
    public final FrameLayout frame1;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView countView;
    @NonNull
    public final FrameLayout frame2;
    @NonNull
    public final FrameLayout frame3;

    public FrameGroupBinding(Object obj, View view, FrameLayout frame1, TextView descriptionView,
                             TextView countView, FrameLayout frame2, FrameLayout frame3) {
        super(obj, view, 0);
        this.frame1 = frame1;
        this.descriptionView = descriptionView;
        this.countView = countView;
        this.frame2 = frame2;
        this.frame3 = frame3;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
