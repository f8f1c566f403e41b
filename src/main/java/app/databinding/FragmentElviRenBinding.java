/*
 * Binds the ElviRen fragment layout: an answers RecyclerView found by id and an included YouTube
 * player whose child binding is exposed as baseViewModel. It holds an ElviRenViewModel and a
 * LessonViewModel. setVariable picks between them by the runtime type of the value, not by its id.
 * The parent passes invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings on to
 * the child binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import app.R;
import app.elviren.ElviRenViewModel;
import lesson.LessonViewModel;

public class FragmentElviRenBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView answersRecyclerView;
    /**
     * Despite its name this is the child binding of the included youtube_player_view layout, not a
     * view model.
     */
    @NonNull
    public final YoutubePlayerViewBinding baseViewModel;
    @Nullable
    private ElviRenViewModel mViewModel;
    @Nullable
    private LessonViewModel mSharedViewModel;
    /**
     * Only bit 1 is used, set by invalidateAll. The model setters never touch it.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 contains the youtube_player_view include, and its binding goes into
        // slot 2. The recycler view is found by id and placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"youtube_player_view"}, new int[]{2}, new int[]{R.layout.youtube_player_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.answers_recycler_view, 1);
    }

    public FragmentElviRenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FragmentElviRenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        this.answersRecyclerView = (RecyclerView) bindings[1];
        this.baseViewModel = (YoutubePlayerViewBinding) bindings[2];
        setContainedBinding(this.baseViewModel);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        baseViewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when this binding's flag is set, otherwise whatever the child reports.
        return baseViewModel.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variableId is ignored. An ElviRenViewModel goes to setViewModel and a
        // LessonViewModel to setSharedViewModel under any id. null matches neither check, so it
        // returns false and cannot clear a model this way.
        if (variable instanceof ElviRenViewModel) {
            setViewModel((ElviRenViewModel) variable);
            return true;
        }
        if (variable instanceof LessonViewModel) {
            setSharedViewModel((LessonViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ElviRenViewModel viewModel) {
        // Only stores the model. No dirty bit, notification or rebind follows.
        this.mViewModel = viewModel;
    }

    @Nullable
    public ElviRenViewModel getViewModel() {
        return mViewModel;
    }

    public void setSharedViewModel(@Nullable LessonViewModel sharedViewModel) {
        this.mSharedViewModel = sharedViewModel;
    }

    @Nullable
    public LessonViewModel getSharedViewModel() {
        return mSharedViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so that its LiveData-backed bindings observe with the
        // fragment's lifecycle.
        baseViewModel.setLifecycleOwner(lifecycleOwner);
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
        // The child's pending bindings run after this binding's flag is cleared.
        executeBindingsOn(baseViewModel);
    }
}
