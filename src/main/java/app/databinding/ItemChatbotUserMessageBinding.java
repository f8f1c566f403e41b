/*
 * Binds a user chat message row. setItem stores a UserMessageItem, raises the item dirty bit and
 * requests a rebind, and executeBindings later copies the item's text into the message TextView.
 * The dirty bits are read and cleared under the object lock, but the view update runs outside the
 * lock on a local copy of the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;
import app.chatbot.UserMessageItem;

public class ItemChatbotUserMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView correctAnswerIndicator;
    @NonNull
    private final TextView messageText;
    @Nullable
    private UserMessageItem mItem;
    // Bit 1: item, bit 2: everything.
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The message text is not in this table; the constructor takes it from slot 1 and clears
        // its tag. Only the indicator needs an id lookup, and it lands in slot 2.
        sViewsWithIds.put(R.id.correct_answer_indicator, 2);
    }

    public ItemChatbotUserMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemChatbotUserMessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        this.correctAnswerIndicator = (ImageView) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the everything bit, but executeBindings tests mask 3 (item or everything),
            // so a full invalidation still refreshes the text.
            mDirtyFlags = 2;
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
        // The variableId is never checked, so any UserMessageItem is taken as the item. Anything
        // else, including null, returns false.
        if (variable instanceof UserMessageItem) {
            setItem((UserMessageItem) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable UserMessageItem item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 1 marks only the item as changed, and the view update is queued through
            // requestRebind rather than run here.
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Nullable
    public UserMessageItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed together under the lock. A setItem that arrives
            // during the view update therefore sets a fresh bit and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserMessageItem item = mItem;
        if ((dirtyFlags & 3) != 0) {
            // A null item clears the text. For example, setItem(null) followed by a rebind gives
            // flags 1, and 1 & 3 is nonzero, so the TextView receives null.
            messageText.setText(item != null ? item.getText() : null);
        }
    }
}
