/*
 * Holds the learn screen's header labels, list, banner and scroll button. It hands the header to
 * learn.LearnHeader once both a view model and a lifecycle owner are present. setViewModel, called
 * directly or through setVariable with id 54, stores the model, sets dirty bit 2, notifies
 * property 54 and requests a rebind. executeBindings calls LearnHeader.bind only when bit 2 was
 * set and neither the model nor getLifecycleOwner() is null. The seven mapped slots run from the
 * root at 0 to the scroll button at 6, with slot 5 wrapped in Banner.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import learn.LearnViewModel;

public class LearnFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView userLevelLabel;
    @NonNull
    public final TextView currentStars;
    @NonNull
    public final TextView streakLabel;
    @NonNull
    public final RecyclerView recyclerView;
    /** The bonus-lessons banner. */
    @NonNull
    public final Banner bonusBanner;
    /** Scrolls back to the current island. */
    @NonNull
    public final TextView fab;
    @Nullable
    protected LearnViewModel mViewModel;
    /**
     * Bit 2 marks a new view model. The constructor's invalidateAll sets only bit 1, which
     * executeBindings does not read, so the header binds only after setViewModel.
     */
    private long mDirtyFlags = -1;

    public LearnFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private LearnFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.userLevelLabel = (TextView) bindings[1];
        this.userLevelLabel.setTag(null);
        this.currentStars = (TextView) bindings[2];
        this.currentStars.setTag(null);
        this.streakLabel = (TextView) bindings[3];
        this.streakLabel.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        // Slot 5 is a plain view wrapped in Banner, which exposes it only as root; its tag is
        // cleared through that field.
        this.bonusBanner = new Banner((View) bindings[5]);
        this.bonusBanner.root.setTag(null);
        this.fab = (TextView) bindings[6];
        this.fab.setTag(null);
        setRootTag(root);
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
            setViewModel((LearnViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LearnViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Nullable
    public LearnViewModel getViewModel() {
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
        // If a view model arrives before a lifecycle owner is set, this pass clears bit 2 without
        // binding. The header then binds on a later setViewModel call.
        if ((dirtyFlags & 2) != 0 && mViewModel != null && getLifecycleOwner() != null) {
            learn.LearnHeader.bind(this, mViewModel, getLifecycleOwner());
        }
    }

    @NonNull
    public static LearnFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.fragment_learn, root, attachToRoot);
    }

    public static final class Banner {
        @NonNull
        public final View root;

        Banner(View root) {
            this.root = root;
        }
    }
}
