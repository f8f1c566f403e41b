package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.support.SupportModels;
import app.supportoptions.SupportOptionsPresenter;

/**
 * Base for support options with two nested item bindings. A setter exists only for profileState
 * and not for presenter.
 */
public abstract class ProfileDetailBinding extends ViewDataBinding {

    public SupportOptionsPresenter profileState;
    public SupportModels.SupportOptionModel presenter;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ItemSupportBinding firstItem;
    @NonNull
    public final ItemSupportBinding secondItem;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView footerView;

    public ProfileDetailBinding(Object component, View view, ItemSupportBinding firstItem,
                                TextView titleView, ItemSupportBinding secondItem,
                                TextView subtitleView, TextView valueView, TextView footerView) {
        // The 3 is the number of observable fields tracked.
        super(component, view, 3);
        this.firstItem = firstItem;
        this.titleView = titleView;
        this.secondItem = secondItem;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.footerView = footerView;
    }

    public abstract void setProfileState(@Nullable SupportOptionsPresenter profileState);
}
