/*
 * Binds an AnswerItem to a FrameLayout holding one TextView. The text of the answer's GapOption
 * goes into the text view, and the item's CardState styles both the frame and the text.
 * mDirtyFlags uses bit 1 for a new item and bit 2 for a full rebind. setState and setVariable
 * raise bits and request a rebind, and executeBindings clears them and applies the values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;
import app.binding.BindingAdapters;
import app.answer.GapOption;
import app.elviren.AnswerItem;
import app.elviren.CardState;

public final class TextOnlyBindingImpl extends TextOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // No included layouts and no id-only views; the two slots are the root and the text view.
        sViewsWithIds = null;
    }

    public TextOnlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private TextOnlyBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id, casts the value to AnswerItem and defers to setState, so the
        // dirty bit and rebind are handled in one place.
        setState((AnswerItem) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int viewModelId, Object viewModel, int variableId) {
        return false;
    }

    @Override
    public final void setState(@Nullable AnswerItem State) {
        this.state = State;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers are notified of property id 30 after the new state is stored.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String textBind;
        CardState answerStyle;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AnswerItem answerItem = this.state;
        GapOption gapOption = null;
        // Mask 3 means either a new item or a full rebind recomputes all three bindings.
        long j = dirtyFlags & 3;
        if (j != 0) {
            // A missing item gives a null style and null text; an item whose answer is null still
            // gives its style, but the text is null.
            if (answerItem != null) {
                gapOption = answerItem.getAnswer();
                answerStyle = answerItem.getState();
            } else {
                answerStyle = null;
            }
            if (gapOption != null) {
                textBind = gapOption.getText();
            } else {
                textBind = null;
            }
        } else {
            answerStyle = null;
            textBind = null;
        }
        if (j != 0) {
            // For example, an item with state S and an answer with text T yields applyStyle(root,
            // S), setText(textView, T) and applyTextStyle(textView, S). A pass with no item sends
            // null to all three.
            BindingAdapters.applyStyle(this.rootLayout, answerStyle);
            TextBindingAdapter.setText(this.textView, textBind);
            BindingAdapters.applyTextStyle(this.textView, answerStyle);
        }
    }
}
