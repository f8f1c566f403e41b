/*
 * Holds the RecyclerView of a level chooser layout and one nullable LevelChooserViewModel, stored
 * under the name items. Callers create it through the static inflate, which hands the layout to
 * DataBindingUtil. The constructors then map the root and the list into a two-slot array.
 * mDirtyFlags, guarded by the object lock, is the only shared state, and nothing is bound into the
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.R;
import levelchooser.LevelChooserViewModel;

public class FragmentLevelChooserBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private LevelChooserViewModel mItems;
    /**
     * -1 has every bit set, so work counts as pending from construction until the first
     * executeBindings sets 0.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public FragmentLevelChooserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: 0 for the root and 1 for R.id.recycler_view, as listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private FragmentLevelChooserBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(view);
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
        // A LevelChooserViewModel is accepted whatever the variableId. Null fails the instanceof
        // test and returns false.
        if (variable instanceof LevelChooserViewModel) {
            setItems((LevelChooserViewModel) variable);
            return true;
        }
        return false;
    }

    public void setItems(@Nullable LevelChooserViewModel items) {
        // Stores the model without marking anything dirty. executeBindings never reads it.
        this.mItems = items;
    }

    @Nullable
    public LevelChooserViewModel getItems() {
        return mItems;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentLevelChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates fragment_level_chooser using root's layout params and returns
        // the binding for it. With attachToRoot false, the view is not added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_level_chooser, root, attachToRoot);
    }
}
