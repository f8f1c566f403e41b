/*
 * Abstract binding for the lesson screen that only stores view references. The subclass
 * constructor finds every view, including two included layouts held as their own bindings
 * (loadingButton and dropdownHud), and passes them all here in one call. super reserves 8 local
 * observable fields for the subclass's observed values. The two public model fields are left for
 * subclass setters to fill. setViewModel takes a LessonPresenter, which matches presenter, while
 * setSharedViewModel takes the LessonViewModel that matches viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.belriria.student.custom_view.button.CustomButton;

import lesson.LessonViewModel;
import lessonitem.LessonPresenter;

public abstract class LessonBindingBase extends ViewDataBinding {

    /**
     * Nothing in this class writes this field or presenter, so both stay null until a subclass
     * does.
     */
    @Nullable
    public LessonViewModel viewModel;
    @Nullable
    public LessonPresenter presenter;
    @NonNull public final ConstraintLayout loadingButtonContainer;
    /**
     * A nested binding for the included loading button layout, so its text, style, click and
     * countdown are set through LoadingButtonBinding's setters rather than on raw views.
     */
    @NonNull public final LoadingButtonBinding loadingButton;
    @NonNull public final CustomButton actionButton;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView descriptionText;
    @NonNull public final View iconView;
    @NonNull public final View progressView;
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final CoordinatorLayout coordinatorLayout;
    @NonNull public final FrameLayout leftPanel;
    @NonNull public final View retryArea;
    @NonNull public final TextView rightPanel;
    @NonNull public final LinearLayout container;
    /**
     * Also a nested binding, here for the included dropdown notification layout.
     */
    @NonNull public final DropdownNotificationHudBinding dropdownHud;
    @NonNull public final ConstraintLayout hudContainer;
    @NonNull public final View loadingView;
    @NonNull public final Space pagerBottomSpace;
    @NonNull public final CustomButton lockIcon;
    @NonNull public final NestedScrollView bottomSheet;
    @NonNull public final TextView footerView;
    @NonNull public final TextView footerText;
    @NonNull public final ConstraintLayout headerLayout;
    @NonNull public final ConstraintLayout bodyLayout;

    protected LessonBindingBase(Object component, View root, ConstraintLayout loadingButtonContainer,
            LoadingButtonBinding loadingButton, CustomButton actionButton, TextView titleText, TextView subtitleText,
            TextView descriptionText, View iconView, View progressView, LinearLayout contentLayout,
            CoordinatorLayout coordinatorLayout, FrameLayout leftPanel, View retryArea, TextView rightPanel,
            LinearLayout container, DropdownNotificationHudBinding dropdownHud, ConstraintLayout hudContainer,
            View loadingView, Space pagerBottomSpace, CustomButton lockIcon, NestedScrollView bottomSheet,
            TextView footerView, TextView footerText, ConstraintLayout headerLayout, ConstraintLayout bodyLayout) {
        // Eight local observable fields are reserved for the subclass to register observed values
        // in, so its localFieldId values run from 0 to 7.
        super(component, root, 8);
        this.loadingButtonContainer = loadingButtonContainer;
        this.loadingButton = loadingButton;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.iconView = iconView;
        this.progressView = progressView;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.leftPanel = leftPanel;
        this.retryArea = retryArea;
        this.rightPanel = rightPanel;
        this.container = container;
        this.dropdownHud = dropdownHud;
        this.hudContainer = hudContainer;
        this.loadingView = loadingView;
        this.pagerBottomSpace = pagerBottomSpace;
        this.lockIcon = lockIcon;
        this.bottomSheet = bottomSheet;
        this.footerView = footerView;
        this.footerText = footerText;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
    }

    @NonNull
    public ConstraintLayout getNotificationHudContainer() {
        return hudContainer;
    }

    public abstract void setSharedViewModel(@Nullable LessonViewModel sharedViewModel);

    /**
     * Takes the presenter type, not LessonViewModel; the shared model goes through
     * setSharedViewModel instead.
     */
    public abstract void setViewModel(@Nullable LessonPresenter viewModel);
}
