/*
 * Concrete binding for the dialog layout. It maps fifteen view slots and attaches six click
 * listeners that forward to the six action methods of DialogActionsState. When a state is present,
 * it also writes a fixed string into the footer view. mDirtyFlags uses bit 1 for a new state and
 * bit 2 for a full rebind. setState and invalidateAll raise bits and request a rebind, and
 * executeBindings clears the bits under the lock and applies only the work they call for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.adapters.TextBindingAdapter;
import app.callback.BindingClickListener;
import app.dialog.DialogActionsState;

public final class DialogActionsBindingImpl extends DialogActionsBinding implements BindingClickListener.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener clickCallback38;
    private final View.OnClickListener clickCallback39;
    private final View.OnClickListener clickCallback40;
    private final View.OnClickListener clickCallback41;
    private final View.OnClickListener clickCallback42;
    private final View.OnClickListener clickCallback43;
    @NonNull
    private final NestedScrollView rootLayout;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Views that have an id, keyed to their slot in the array mapBindings fills; slots 1 to 6,
        // which carry the listeners and footer text, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.cancel_button, 8);
        sViewsWithIds.put(R.id.subtitle_view, 9);
        sViewsWithIds.put(R.id.body_view, 10);
        sViewsWithIds.put(R.id.hint_view, 11);
        sViewsWithIds.put(R.id.note_view, 12);
        sViewsWithIds.put(R.id.link_view, 13);
        sViewsWithIds.put(R.id.more_button, 14);
    }

    public DialogActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private DialogActionsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots reach the superclass in its parameter order: title 11, cancel 14, subtitle 8, body
        // 9, hint 13, confirm 3, note 10, later 6, skip 2, link 12, more 5, help 4, footer 1.
        super(bindingComponent, view, (TextView) bindings[11], (Button) bindings[14], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[13], (Button) bindings[3], (TextView) bindings[10],
                (Button) bindings[6], (Button) bindings[2], (TextView) bindings[12], (Button) bindings[5],
                (Button) bindings[4], (TextView) bindings[1]);
        this.confirmButton.setTag(null);
        this.rootLayout = (NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.laterButton.setTag(null);
        this.skipButton.setTag(null);
        this.moreButton.setTag(null);
        this.helpButton.setTag(null);
        this.footerView.setTag(null);
        setRootTag(view);
        // Each listener carries an action id from 1 to 6, which _internalCallbackOnClick turns
        // into a call on the state; the order in which they are created does not matter.
        this.clickCallback38 = new BindingClickListener(this, 1);
        this.clickCallback39 = new BindingClickListener(this, 2);
        this.clickCallback43 = new BindingClickListener(this, 6);
        this.clickCallback41 = new BindingClickListener(this, 4);
        this.clickCallback42 = new BindingClickListener(this, 5);
        this.clickCallback40 = new BindingClickListener(this, 3);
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
            // Bit 2 triggers listener setup, and through mask 3 in executeBindings it also
            // triggers the footer text.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the state is set only through setState or setViewModel.
        return false;
    }

    @Override
    public final void setState(@Nullable DialogActionsState State) {
        // The state is stored before the dirty bit is raised, and observers are then notified of
        // property id 54.
        this.state = State;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int clickAction) {
        // Action ids map one to one, 1 to onFirstAction through 6 to onSixthAction; each branch
        // reads state into a local and does nothing when it is null, and any other id is ignored.
        if (clickAction == 1) {
            DialogActionsState state2 = this.state;
            if (state2 != null) {
                state2.onFirstAction();
            }
        } else if (clickAction == 2) {
            DialogActionsState state3 = this.state;
            if (state3 != null) {
                state3.onSecondAction();
            }
        } else if (clickAction == 3) {
            DialogActionsState state4 = this.state;
            if (state4 != null) {
                state4.onThirdAction();
            }
        } else if (clickAction == 4) {
            DialogActionsState state5 = this.state;
            if (state5 != null) {
                state5.onFourthAction();
            }
        } else if (clickAction == 5) {
            DialogActionsState state6 = this.state;
            if (state6 != null) {
                state6.onFifthAction();
            }
        } else if (clickAction == 6) {
            DialogActionsState state7 = this.state;
            if (state7 != null) {
                state7.onSixthAction();
            }
        }
    }

    @Override
    public final boolean onFieldChange(int viewModelId, Object viewModel, int variableId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String appVersion;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 3 covers both bits, so the footer text is recomputed on a new state or a full
        // rebind. For example, after setState alone the flags are 1, so j is 1, the listeners are
        // left as they are and only the text is set.
        long j = dirtyFlags & 3;
        if (j != 0 && this.state != null) {
            // The text depends only on whether a state is present, not on what it holds; with no
            // state, the footer receives null.
            appVersion = "5.5.0 (1008710)";
        } else {
            appVersion = null;
        }
        if ((dirtyFlags & 2) != 0) {
            // Wiring: confirm gets action 3, later 6, skip 2, more 5, help 4 and the footer 1.
            // These listeners are set only on a full rebind and stay valid across state changes,
            // because the callback reads state at click time.
            this.confirmButton.setOnClickListener(this.clickCallback40);
            this.laterButton.setOnClickListener(this.clickCallback43);
            this.skipButton.setOnClickListener(this.clickCallback39);
            this.moreButton.setOnClickListener(this.clickCallback42);
            this.helpButton.setOnClickListener(this.clickCallback41);
            this.footerView.setOnClickListener(this.clickCallback38);
        }
        if (j != 0) {
            TextBindingAdapter.setText(this.footerView, appVersion);
        }
    }
}
