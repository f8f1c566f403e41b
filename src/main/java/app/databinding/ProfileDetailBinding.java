/*
 * Abstract binding for a support options layout with four TextViews and two included
 * ItemSupportBinding rows. It holds a SupportOptionsPresenter as state, along with a
 * SupportOptionModel field. Only the presenter has an abstract setter, and three observable local
 * field slots are reserved for the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.support.SupportOptions;
import shop.SupportOptionsPresenter;

public abstract class ProfileDetailBinding extends ViewDataBinding {

    public SupportOptionsPresenter profileState;
    /**
     * Unlike profileState, this field has no setter declared here.
     */
    public SupportOptions.SupportOptionModel presenter;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final ItemSupportBinding firstItem;
    @NonNull
    public final ItemSupportBinding secondItem;
    @NonNull
    public final TextView firstActionView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView actionView;

    public ProfileDetailBinding(Object component, View view, ItemSupportBinding firstItem,
                                TextView descriptionView, ItemSupportBinding secondItem,
                                TextView firstActionView, TextView footerView, TextView actionView) {
        // Three observable local field slots are reserved for the subclass to track.
        super(component, view, 3);
        this.firstItem = firstItem;
        this.descriptionView = descriptionView;
        this.secondItem = secondItem;
        this.firstActionView = firstActionView;
        this.footerView = footerView;
        this.actionView = actionView;
    }

    public abstract void setProfileState(@Nullable SupportOptionsPresenter profileState);
}
