/*
 * Abstract parent of a badge row binding. It only forwards the component, root view and local
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Base of an included badge row layout. */
public abstract class BadgeRowBinding extends ViewDataBinding {
    protected BadgeRowBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
