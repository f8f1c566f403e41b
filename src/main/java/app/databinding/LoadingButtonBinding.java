/*
 * Drives a button and a progress indicator from five values set by the caller, using the data
 * binding library's deferred rebind. Each setter stores its value, then calls dirty, which ORs in
 * that setter's bit and requests a rebind. executeBindings takes and clears the bits and applies
 * only the parts that changed. invalidateAll sets all five bits, so the first pass writes every
 * part: empty text, no listener, the primary colors, a disabled button and a hidden indicator.
 */
package app.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import state.ButtonStyle;

/**
 * Binds loading_button: the button (slot 1) shows text, style, enabled state and click; the
 * countdown indicator (slot 2) shows while a countdown runs.
 */
public class LoadingButtonBinding extends ViewDataBinding {

    @NonNull
    private final Button button;
    @NonNull
    private final ProgressBar countdownView;
    @Nullable
    private String mText;
    @Nullable
    private Function0<Unit> mOnClick;
    @Nullable
    private ButtonStyle mStyle;
    @Nullable
    private Boolean mEnabled;
    private boolean mShowCountdown;
    // Bits: 1 text, 2 onClick, 4 style, 8 enabled, 16 showCountdown.
    private long mDirtyFlags = -1;

    public LoadingButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private LoadingButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        this.button = (Button) bindings[1];
        this.button.setTag(null);
        this.countdownView = (ProgressBar) bindings[2];
        this.countdownView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 31;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All five setters share this. The value is written before the locked OR, so a pass that sees
     * the bit through the same lock also sees the value.
     */
    private void dirty(long flag) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        requestRebind();
    }

    public void setText(@Nullable String text) {
        mText = text;
        dirty(1);
    }

    public void setOnClick(@Nullable Function0<Unit> onClick) {
        mOnClick = onClick;
        dirty(2);
    }

    public void setStyle(@Nullable ButtonStyle style) {
        mStyle = style;
        dirty(4);
    }

    public void setEnabled(@Nullable Boolean enabled) {
        mEnabled = enabled;
        dirty(8);
    }

    public void setShowCountdown(boolean showCountdown) {
        mShowCountdown = showCountdown;
        dirty(16);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // For example, setText then setStyle before a rebind leave 1 | 4 = 5, so this pass
            // updates the text and colors and leaves the listener, enabled state and indicator
            // alone.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            button.setText(mText);
        }
        if ((dirtyFlags & 2) != 0) {
            // Copied to a local so the installed listener keeps calling the function current at
            // this pass; a null function removes the listener instead.
            Function0<Unit> onClick = mOnClick;
            button.setOnClickListener(onClick == null ? null : v -> onClick.invoke());
        }
        if ((dirtyFlags & 4) != 0) {
            // Any style but SECONDARY, including null, gets the filled look; SECONDARY swaps the
            // same two colors between background and text.
            boolean secondary = mStyle == ButtonStyle.SECONDARY;
            button.setBackgroundColor(secondary ? Color.WHITE : 0xFF1E6FD9);
            button.setTextColor(secondary ? 0xFF1E6FD9 : Color.WHITE);
        }
        if ((dirtyFlags & 8) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset enabled value leaves the
            // button disabled.
            button.setEnabled(safeUnbox(mEnabled));
        }
        if ((dirtyFlags & 16) != 0) {
            countdownView.setVisibility(mShowCountdown ? View.VISIBLE : View.GONE);
        }
    }
}
