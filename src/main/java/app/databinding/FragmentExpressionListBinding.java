/*
 * Wraps the inflated expression-list layout. The constructor takes the app bar, toolbar, recycler
 * view and an included timer layout from the view tree by slot index, and it keeps whatever
 * ExpressionListViewModel callers set. Setting the model or calling invalidateAll marks the dirty
 * word and schedules a rebind. executeBindings then clears that word and runs the timer's own
 * pending bindings. Every read and write of the dirty word happens under the instance lock.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.R;
import com.google.android.material.appbar.AppBarLayout;
import expressionlist.ExpressionListViewModel;

public class FragmentExpressionListBinding extends ViewDataBinding {

    /**
     * Describes the single include: the view at slot 4 contains the timer_view layout, and the
     * generated binding for that layout is stored in slot 5 of the six-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(4, new String[]{"timer_view"}, new int[]{5}, new int[]{R.layout.timer_view});
    }

    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView expressionItems;
    @NonNull
    public final TimerViewBinding timerLayout;
    @Nullable
    protected ExpressionListViewModel mViewModel;
    private long mDirtyFlags = -1;

    public FragmentExpressionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-entry array indexed by the layout's binding tags and uses
        // sIncludes to place the timer binding; the private constructor casts by these exact
        // indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private FragmentExpressionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.appbar = (AppBarLayout) bindings[1];
        this.appbar.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        this.toolbar.setTag(null);
        this.expressionItems = (RecyclerView) bindings[3];
        this.expressionItems.setTag(null);
        ((View) bindings[4]).setTag(null);
        this.timerLayout = (TimerViewBinding) bindings[5];
        setContainedBinding(this.timerLayout);
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules the first pass, so the views are bound even
        // if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Cascades the invalidation so the included timer layout is also fully rebound.
        timerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (54 == variableId) {
            setViewModel((ExpressionListViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ExpressionListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks a view model change; after construction the word goes from 1 to 3 until
            // the next pass clears it.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Nullable
    public ExpressionListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The timer binding is rebound only from here, as part of this binding's pass.
        executeBindingsOn(timerLayout);
    }
}
