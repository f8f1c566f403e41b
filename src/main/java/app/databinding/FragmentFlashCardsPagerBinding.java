/*
 * Exposes the pager and the Next button of a flash-card pager screen, and holds the
 * FlashCardsPagerViewModel that callers set. Setting the model or calling invalidateAll sets bits
 * in the dirty word and schedules a rebind. executeBindings only clears that word, so this binding
 * pushes nothing from the model onto the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerViewModel;

public class FragmentFlashCardsPagerBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final Button btnNext;
    @Nullable
    protected FlashCardsPagerViewModel mViewModel;
    private long mDirtyFlags = -1;

    public FragmentFlashCardsPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root at 0, the pager at 1 and the Next button at 2. The
        // private constructor casts by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentFlashCardsPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.pager = (ViewPager2) bindings[1];
        this.pager.setTag(null);
        this.btnNext = (Button) bindings[2];
        this.btnNext.setTag(null);
        setRootTag(root);
        // Moves the dirty word from its initial -1 to 1 and schedules the first pass.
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
            setViewModel((FlashCardsPagerViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable FlashCardsPagerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks a view model change; after construction the word goes from 1 to 3.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Nullable
    public FlashCardsPagerViewModel getViewModel() {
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
            // Zeroing the word under the lock makes hasPendingBindings report false once the pass
            // has run.
            mDirtyFlags = 0;
        }
    }
}
