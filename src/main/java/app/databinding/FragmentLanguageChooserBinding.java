/*
 * Exposes the recycler view of a language-chooser screen and holds the LanguageChooserViewModel
 * that callers set. Setting the model or invalidating sets bits in the dirty word and schedules a
 * rebind. executeBindings clears the word without writing to any view.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import languagechooser.LanguageChooserViewModel;

public class FragmentLanguageChooserBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    protected LanguageChooserViewModel mViewModel;
    private long mDirtyFlags = -1;

    public FragmentLanguageChooserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root at 0 and the recycler view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentLanguageChooserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Moves the dirty word from -1 to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (54 == variableId) {
            setViewModel((LanguageChooserViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LanguageChooserViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 records a new view model; after construction the word is then 3.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Nullable
    public LanguageChooserViewModel getViewModel() {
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
            // Cleared under the lock so hasPendingBindings turns false after the pass.
            mDirtyFlags = 0;
        }
    }
}
