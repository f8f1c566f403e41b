/*
 * Abstract binding for a screen with a Material app bar and toolbar, a NestedScrollView for
 * content and a root ConstraintLayout. It also holds five included bindings: one
 * LoadingButtonBinding and four ToolbarIconBinding icons. Its ToolbarState field is set through
 * the abstract setToolbarState, and the constructor only stores the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarState;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarScreenBinding extends ViewDataBinding {

    public ToolbarState toolbarState;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The included bindings are exposed as binding objects, so their own views are reached through
     * them.
     */
    @NonNull
    public final LoadingButtonBinding loadingButton;
    @NonNull
    public final ToolbarIconBinding backButton;
    @NonNull
    public final ToolbarIconBinding searchButton;
    @NonNull
    public final ToolbarIconBinding menuButton;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ToolbarIconBinding helpButton;

    public ToolbarScreenBinding(Object obj, View view, AppBarLayout appBar,
                                ConstraintLayout rootLayout, LoadingButtonBinding loadingButton,
                                ToolbarIconBinding backButton, ToolbarIconBinding searchButton,
                                ToolbarIconBinding menuButton, NestedScrollView contentScroll,
                                MaterialToolbar toolbar, ToolbarIconBinding helpButton) {
        // Five observable local field slots are reserved for the subclass to track.
        super(obj, view, 5);
        this.appBar = appBar;
        this.rootLayout = rootLayout;
        this.loadingButton = loadingButton;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.menuButton = menuButton;
        this.contentScroll = contentScroll;
        this.toolbar = toolbar;
        this.helpButton = helpButton;
    }

    public abstract void setToolbarState(@Nullable ToolbarState toolbarState);
}
