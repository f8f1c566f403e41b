package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.chatbot2.ReachedGoalItem;

/**
 * Base for three frames with a title and subtitle. No setter is declared for itemState.
 */
public abstract class FrameGroupBinding extends ViewDataBinding {

    public ReachedGoalItem itemState;
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final FrameLayout centerFrame;
    @NonNull
    public final FrameLayout rightFrame;

    public FrameGroupBinding(Object obj, View view, FrameLayout leftFrame, TextView titleView,
                             TextView subtitleView, FrameLayout centerFrame, FrameLayout rightFrame) {
        // The 0 means no observable fields are tracked.
        super(obj, view, 0);
        this.leftFrame = leftFrame;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.centerFrame = centerFrame;
        this.rightFrame = rightFrame;
    }
}
