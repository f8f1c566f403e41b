/*
 * Abstract binding for a layout with a RecyclerView and a CustomButton, holding a
 * DebugLessonsViewModel as its state, which subclasses supply through setButtonState.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.debug.lessons.DebugLessonsViewModel;

import com.belriria.student.custom_view.button.CustomButton;

public abstract class ButtonListBinding extends ViewDataBinding {

    public DebugLessonsViewModel adapterState;
    @NonNull
    public final RecyclerView buttonList;
    @NonNull
    public final CustomButton actionButton;

    public ButtonListBinding(View view, RecyclerView buttonList, CustomButton actionButton, Object obj) {
        // The last argument is the number of observable local field slots the binding tracks; here
        // it is one.
        super(obj, view, 1);
        this.buttonList = buttonList;
        this.actionButton = actionButton;
    }

    public abstract void setButtonState(@Nullable DebugLessonsViewModel buttonState);
}
