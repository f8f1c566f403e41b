/*
 * Declares the binding type for the conversation-speed screen: a list, an action button, a view
 * model field and an abstract setItem that a concrete class implements. inflate builds the layout
 * through DataBindingUtil, which picks that class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import conversationspeed.ConversationSpeedViewModel;

import com.belriria.student.custom_view.button.CustomButton;

public abstract class ConversationSpeedBinding extends ViewDataBinding {

    @Nullable
    public ConversationSpeedViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomButton actionButton;

    protected ConversationSpeedBinding(View root, RecyclerView recyclerView, CustomButton actionButton, Object component) {
        super(component, root, 0);
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    public abstract void setItem(@Nullable ConversationSpeedViewModel item);

    @NonNull
    public static ConversationSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // The generic result is checked against ConversationSpeedBinding on return, so whatever
        // binding DataBindingUtil maps to fragment_conversation_speed must extend this class or a
        // ClassCastException follows.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_conversation_speed, parent, attach);
    }
}
