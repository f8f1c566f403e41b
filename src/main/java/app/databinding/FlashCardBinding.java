/*
 * Hosts two included copies of expression_favourite_view and passes every binding step down to
 * them. It has no variables or views of its own: invalidation, pending checks, the lifecycle owner
 * and execution all go to btnShare and btnStory, which each take their own view model.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.R;

/** A flash card's extra controls: the favourite button (btnShare) and the recording button (btnStory). */
public class FlashCardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root, index 0, holds both includes; their bindings fill slots 1 and 2, hence 3 slots
        // in all.
        sIncludes.setIncludes(0, new String[]{"expression_favourite_view", "expression_favourite_view"}, new int[]{1, 2},
                new int[]{R.layout.expression_favourite_view, R.layout.expression_favourite_view});
    }

    @NonNull
    public final ExpressionFavouriteViewBinding btnShare;
    @NonNull
    public final ExpressionFavouriteViewBinding btnStory;

    public FlashCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private FlashCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.btnShare = (ExpressionFavouriteViewBinding) bindings[1];
        // Contained children send their rebind requests up through this binding.
        setContainedBinding(this.btnShare);
        this.btnStory = (ExpressionFavouriteViewBinding) bindings[2];
        setContainedBinding(this.btnStory);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        btnShare.invalidateAll();
        btnStory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the children carry dirty state, so their flags alone decide.
        return btnShare.hasPendingBindings() || btnStory.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused; view models are set on btnShare and btnStory directly.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner as this binding.
        btnShare.setLifecycleOwner(lifecycleOwner);
        btnStory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Each child's pass runs only if it has pending bindings.
        executeBindingsOn(btnShare);
        executeBindingsOn(btnStory);
    }
}
