/*
 * Binds the debug-lessons fragment layout, exposing a RecyclerView and a CustomButton. It holds a
 * DebugLessonsViewModel used only to wire the button's click. The binding has no variables or
 * dirty flags. setButtonState acts at once instead of waiting for a rebind pass, and the remaining
 * callbacks are no-ops.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.debug.lessons.DebugLessonsViewModel;
import com.belriria.student.custom_view.button.CustomButton;

public class FragmentDebugLessonsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomButton actionButton;

    public FragmentDebugLessonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the RecyclerView in slot 1 and the CustomButton in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentDebugLessonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.actionButton = (CustomButton) bindings[2];
        this.actionButton.setTag(null);
        setRootTag(root);
    }

    @Nullable
    private DebugLessonsViewModel buttonState;

    public void setButtonState(@Nullable DebugLessonsViewModel buttonState) {
        this.buttonState = buttonState;
        // Passing null removes the click listener. Otherwise each click calls onStartButtonClicked
        // on the model captured here, so replacing the model also replaces the listener.
        actionButton.setOnClickListener(buttonState == null ? null : v -> buttonState.onStartButtonClicked());
    }

    @Nullable
    public DebugLessonsViewModel getButtonState() {
        return buttonState;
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
