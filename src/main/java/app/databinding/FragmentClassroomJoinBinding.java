/*
 * Gives typed access to a classroom-join screen split into three parts. Each part is located by id
 * under the root when the binding is built and wrapped in a holder that finds its own children by
 * id. A ClassroomJoinViewModel can be set, which marks a dirty bit and schedules a rebind, but the
 * pass only clears the bits and writes no views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;
import classroomjoin.ClassroomJoinViewModel;

/** Binds fragment_classroom_join: the code form (content), the loading part and the error part (state). */
public class FragmentClassroomJoinBinding extends ViewDataBinding {

    /** The error part: its title with the retry link, the reason, and the close button. */
    public static final class State {
        @NonNull public final View root;
        @NonNull public final TextView title;
        @NonNull public final TextView message;
        @NonNull public final Button errorButton;

        State(View root) {
            this.root = root;
            title = root.findViewById(R.id.join_error_title);
            message = root.findViewById(R.id.join_error_message);
            errorButton = root.findViewById(R.id.join_error_button);
        }
    }

    /** The loading part: its title with the cancel link, and the close button. */
    public static final class Loading {
        @NonNull public final View root;
        @NonNull public final TextView title;
        @NonNull public final Button loadingButton;

        /**
         * Same rules as State: the root must be non-null, and an absent id leaves its field null.
         */
        Loading(View root) {
            this.root = root;
            title = root.findViewById(R.id.join_loading_title);
            loadingButton = root.findViewById(R.id.join_loading_button);
        }
    }

    /** The code form: the code input and the join button. */
    public static final class Content {
        @NonNull public final View root;
        @NonNull public final EditText input;
        @NonNull public final Button joinButton;

        /**
         * Same rules again: the part root must exist, and the input and join button ids must be
         * under it.
         */
        Content(View root) {
            this.root = root;
            input = root.findViewById(R.id.join_code_input);
            joinButton = root.findViewById(R.id.join_button);
        }
    }

    @NonNull public final State state;
    @NonNull public final Loading loading;
    @NonNull public final Content content;
    @Nullable
    protected ClassroomJoinViewModel mViewModel;
    private long mDirtyFlags = -1;

    public FragmentClassroomJoinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root; the parts carry no binding tags and are found by id in the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentClassroomJoinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Precondition: the layout must hold join_state, join_loading and join_content, or the
        // holder constructors throw NullPointerException.
        state = new State(root.findViewById(R.id.join_state));
        loading = new Loading(root.findViewById(R.id.join_loading));
        content = new Content(root.findViewById(R.id.join_content));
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
        // Only id 54 is handled, forwarded to setViewModel; other ids return false.
        if (54 == variableId) {
            setViewModel((ClassroomJoinViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ClassroomJoinViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // Notifies property listeners under the same id setVariable uses for the view model.
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Nullable
    public ClassroomJoinViewModel getViewModel() {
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
            // Clearing here lets hasPendingBindings turn false after a pass.
            mDirtyFlags = 0;
        }
    }
}
