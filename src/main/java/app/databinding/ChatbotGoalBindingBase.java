/*
 * Abstract parent that keeps a chatbot goal's status image, id text and name text as final views,
 * next to a settable ChatbotGoal, with no local field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotGoal;

public abstract class ChatbotGoalBindingBase extends ViewDataBinding {

    @Nullable
    public ChatbotGoal goal;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView nameText;

    /**
     * The component comes last here but first in the call to super, so callers must pass the
     * arguments in this order.
     */
    protected ChatbotGoalBindingBase(View root, ImageView statusImage, TextView idText, TextView nameText, Object component) {
        super(component, root, 0);
        this.statusImage = statusImage;
        this.idText = idText;
        this.nameText = nameText;
    }
}
