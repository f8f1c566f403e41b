/*
 * Holds the shimmer layout's root as a binding and nothing else; there are no views, variables or
 * flags to update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds hud_shimmer: the root alone, with no variables. */
public class HudShimmerBinding extends ViewDataBinding {

    public HudShimmerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Registers no observable fields, so onFieldChange has nothing to report.
        super(bindingComponent, view, 0);
        ((View) mapBindings(bindingComponent, view, 1, null, null)[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can retrieve it.
        setRootTag(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
