/*
 * Binds a chatbot screen: an avatar, a text switcher, goal and message lists, a help panel in a
 * MotionLayout with its button, handle and list, and two included layouts for the text input and
 * the avatar header. One 13-slot mapBindings pass finds the views and builds the included
 * bindings. Dirty bits under the lock track invalidation and view-model changes; each pass clears
 * them and forwards execution to the input binding only.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.R;
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotViewModel;

public class FragmentChatBotBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // 13 slots: root 0, eight tagged views 1 to 8, the include containers 9 and 11, and their
        // bindings 10 and 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 9 includes user_input_view, whose binding goes to slot 10; the next
        // entry pairs slot 11 with slot 12 for image_with_shimmer.
        sIncludes.setIncludes(9, new String[]{"user_input_view"}, new int[]{10}, new int[]{R.layout.user_input_view});
        sIncludes.setIncludes(11, new String[]{"image_with_shimmer"}, new int[]{12}, new int[]{R.layout.image_with_shimmer});
    }

    @NonNull
    public final ImageView chatbotAvatar;
    @NonNull
    public final TextSwitcher textSwitcher;
    @NonNull
    public final RecyclerView goalRecyclerView;
    @NonNull
    public final RecyclerView messageRecyclerView;
    @NonNull
    public final ImageButton helpButton;
    @NonNull
    public final MotionLayout helpContainer;
    @NonNull
    public final View helpHandle;
    @NonNull
    public final RecyclerView helpRecyclerView;
    @NonNull
    public final TextInputBinding chatInput;
    /** The partner's avatar over the conversation. */
    @NonNull
    public final ImageWithShimmerBinding chatbotAvatarHeader;
    @Nullable
    protected ChatbotViewModel mViewModel;
    private long mDirtyFlags = -1;

    public FragmentChatBotBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, null));
    }

    private FragmentChatBotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.chatbotAvatar = (ImageView) bindings[1];
        this.chatbotAvatar.setTag(null);
        this.textSwitcher = (TextSwitcher) bindings[2];
        this.textSwitcher.setTag(null);
        this.goalRecyclerView = (RecyclerView) bindings[3];
        this.goalRecyclerView.setTag(null);
        this.messageRecyclerView = (RecyclerView) bindings[4];
        this.messageRecyclerView.setTag(null);
        this.helpButton = (ImageButton) bindings[5];
        this.helpButton.setTag(null);
        this.helpContainer = (MotionLayout) bindings[6];
        this.helpContainer.setTag(null);
        this.helpHandle = (View) bindings[7];
        this.helpHandle.setTag(null);
        this.helpRecyclerView = (RecyclerView) bindings[8];
        this.helpRecyclerView.setTag(null);
        ((View) bindings[9]).setTag(null);
        this.chatInput = (TextInputBinding) bindings[10];
        // Contained bindings report their rebind requests through this one.
        setContainedBinding(this.chatInput);
        ((View) bindings[11]).setTag(null);
        this.chatbotAvatarHeader = (ImageWithShimmerBinding) bindings[12];
        // The header is contained too, but invalidation and the pending checks below cover only
        // chatInput.
        setContainedBinding(this.chatbotAvatarHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The input binding is invalidated along with this one, so the next pass has work for it.
        chatInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending input binding also counts as pending here.
        if (chatInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 54 is handled; any other id returns false.
        if (54 == variableId) {
            setViewModel((ChatbotViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ChatbotViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 records a view-model change; the pass clears it without writing any view of
            // this binding.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    /** The avatar the partner's picture loads into. */
    @NonNull
    public ImageWithShimmerBinding getAvatar() {
        // Same object as the public chatbotAvatarHeader field.
        return chatbotAvatarHeader;
    }

    @Nullable
    public ChatbotViewModel getViewModel() {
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
        // Runs the input binding's pass only if it has pending bindings.
        executeBindingsOn(chatInput);
    }
}
