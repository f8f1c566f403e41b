/*
 * Passes the binding component, root and local field count straight to ViewDataBinding; subclasses
 * supply the rest.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Base of an included list header layout. */
public abstract class ListHeaderBinding extends ViewDataBinding {
    protected ListHeaderBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
