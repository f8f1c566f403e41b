package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import imagedescriptor.ImageDescriptorViewModel;
import lesson.LessonViewModel;

public class FragmentImageDescriptorBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView answersRecyclerView;
    @Nullable
    protected ImageDescriptorViewModel mViewModel;
    @Nullable
    protected LessonViewModel mSharedViewModel;
    private long mDirtyFlags = -1;

    public FragmentImageDescriptorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentImageDescriptorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.answersRecyclerView = (RecyclerView) bindings[1];
        this.answersRecyclerView.setTag(null);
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
            setViewModel((ImageDescriptorViewModel) variable);
            return true;
        }
        if (39 == variableId) {
            setSharedViewModel((LessonViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ImageDescriptorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Nullable
    public ImageDescriptorViewModel getViewModel() {
        return mViewModel;
    }

    public void setSharedViewModel(@Nullable LessonViewModel sharedViewModel) {
        this.mSharedViewModel = sharedViewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Nullable
    public LessonViewModel getSharedViewModel() {
        return mSharedViewModel;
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
    }
}
