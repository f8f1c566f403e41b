/*
 * Gives an input view typed access to three views: a row of special characters, a text field and a
 * record button. It uses no deferred binding. setViewModel is the only wiring: it keeps the object
 * and, when it is a ReplyInputView, makes a record button click call sendReply on it. Nothing is
 * dirty-tracked, so the rebind hooks report no pending work and do nothing, and setVariable
 * accepts no ids.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds user_input_view: the special characters row (slot 1), the text input (slot 2) and the
 * record button (slot 3); the screen wires them up and hands over its view model.
 */
public class TextInputBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView specialCharacters;
    @NonNull
    public final EditText textInput;
    @NonNull
    public final ImageButton recordButton;
    @Nullable
    private Object mViewModel;

    public TextInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    private TextInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        this.specialCharacters = (RecyclerView) bindings[1];
        this.specialCharacters.setTag(null);
        this.textInput = (EditText) bindings[2];
        this.textInput.setTag(null);
        this.recordButton = (ImageButton) bindings[3];
        this.recordButton.setTag(null);
        setRootTag(view);
    }

    /**
     * A later call with another ReplyInputView replaces the earlier listener. A call with any
     * other object, or null, stores it but leaves whatever listener is already set.
     */
    public void setViewModel(@Nullable Object viewModel) {
        mViewModel = viewModel;
        // A click (not a touch, which the screen handles) sends the reply.
        if (viewModel instanceof app.ui.textinput.ReplyInputView) {
            recordButton.setOnClickListener(v -> ((app.ui.textinput.ReplyInputView) viewModel).sendReply());
        }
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
