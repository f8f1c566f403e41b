/*
 * Abstract parent that holds a panel's RecyclerView and its ConstraintLayout root as final fields,
 * each set once by the constructor from the subclass's arguments.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerPanelBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootLayout;

    protected BaseRecyclerPanelBinding(Object component, View root, RecyclerView recyclerView, ConstraintLayout rootLayout) {
        // Zero local field slots, so no field changes reach this binding through its base.
        super(component, root, 0);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
}
