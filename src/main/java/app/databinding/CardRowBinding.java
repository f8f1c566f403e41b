/*
 * Abstract parent of a card row binding. It only forwards the component, root view and local field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Base of an included card row layout. */
public abstract class CardRowBinding extends ViewDataBinding {
    protected CardRowBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
