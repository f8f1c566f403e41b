/*
 * Binds the conversation-guide fragment layout, exposing a RecyclerView and one nullable
 * ConversationGuideViewModel. A fragment creates it through the static inflate, which lets
 * DataBindingUtil inflate the fragment_conversation_guide layout and build this binding. It then
 * supplies the model through setViewModel or setVariable. Changes mark dirty bits and request a
 * rebind that executeBindings consumes. hasPendingBindings is true whenever any bit is left.
 */
package app.databinding;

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
import conversationguide.ConversationGuideViewModel;

public class FragmentConversationGuideBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    protected ConversationGuideViewModel mViewModel;
    /**
     * Bits: 1 means invalidate all and 2 means the view model changed. Starting at -1 keeps the
     * binding pending until the first pass.
     */
    private long mDirtyFlags = -1;

    public FragmentConversationGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 covers the root in slot 0 and the RecyclerView in slot 1. No ids or
        // includes are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentConversationGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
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
        // Only variable id 54 is handled. It is cast to ConversationGuideViewModel, so a value of
        // another type throws, and every other id returns false.
        if (54 == variableId) {
            setViewModel((ConversationGuideViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ConversationGuideViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Setting the model twice before a pass leaves the flags at 2, so only one rebind is
            // done.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Nullable
    public ConversationGuideViewModel getViewModel() {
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
    }

    @NonNull
    public static FragmentConversationGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_conversation_guide, parent, attach);
    }
}
