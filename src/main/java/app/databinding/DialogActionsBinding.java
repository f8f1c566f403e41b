/*
 * Abstract binding for a layout of seven TextViews and six Buttons, driven by a DialogActionsState
 * whose setter, setState, is left to the subclass. The same views are also exposed under the debug
 * home screen's names. In that role the stored state is treated as a DebugHomeViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dialog.DialogActionsState;
import com.belriria.student.feature.debug.home.DebugHomeViewModel;

public abstract class DialogActionsBinding extends ViewDataBinding {

    public DialogActionsState state;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button helpButton;
    @NonNull
    public final TextView bodyView;
    @NonNull
    public final TextView linkView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final Button moreButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Button laterButton;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView footerView;

    /**
     * Parameter order differs from field order, and most arguments share the type TextView or
     * Button, so a caller must match this signature position by position or views land in the
     * wrong fields.
     */
    public DialogActionsBinding(Object obj, View view, TextView titleView, Button cancelButton, TextView subtitleView, TextView bodyView,
                                TextView hintView, Button confirmButton, TextView noteView, Button laterButton, Button skipButton,
                                TextView linkView, Button moreButton, Button helpButton, TextView footerView) {
        // Zero observable local fields: state is a plain field and is not observed for changes.
        super(obj, view, 0);
        this.titleView = titleView;
        this.cancelButton = cancelButton;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.hintView = hintView;
        this.confirmButton = confirmButton;
        this.noteView = noteView;
        this.laterButton = laterButton;
        this.skipButton = skipButton;
        this.linkView = linkView;
        this.moreButton = moreButton;
        this.helpButton = helpButton;
        this.footerView = footerView;
    }

    @NonNull
    public final TextView noteView;
    @NonNull
    public final Button skipButton;

    public abstract void setState(@Nullable DialogActionsState state);

    // The debug home's names for fragment_debug's views; its view model takes the six actions.
    public TextView getIdText() { return titleView; }
    /**
     * Each getter returns an existing view under a second name, so no views are added and these
     * always reflect the fields above.
     */
    public TextView getInvitationCodeText() { return subtitleView; }
    public TextView getMarketingConsentText() { return bodyView; }
    public TextView getAnalyticalConsentText() { return hintView; }
    public TextView getTargetLanguageText() { return noteView; }
    public TextView getUserLevelText() { return linkView; }
    public Button getCopyUserButton() { return cancelButton; }
    /**
     * Casts the stored state, so it returns null when no state is set and throws
     * ClassCastException when the state is a DialogActionsState that is not a DebugHomeViewModel.
     */
    public DebugHomeViewModel getViewModel() { return (DebugHomeViewModel) state; }
    /**
     * Goes through setState, so the subclass's dirty flag and rebind still run; this compiles
     * because DebugHomeViewModel is a DialogActionsState.
     */
    public void setViewModel(@Nullable DebugHomeViewModel viewModel) { setState(viewModel); }
}
