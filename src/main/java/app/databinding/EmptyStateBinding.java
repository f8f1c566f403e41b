/*
 * Abstract binding for a layout with a single message TextView and no observed fields; it only
 * stores that view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;
    @NonNull
    public final TextView messageView;

    public EmptyStateBinding(Object obj, View view, TextView messageView) {
        // Zero observable local field slots: this binding has no state to watch.
        super(obj, view, 0);
        this.messageView = messageView;
    }
}
