package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.login.ThirdPartyLoginViewModel;

/**
 * Base for a titled list. The state lives in adapterItems.
 */
public abstract class HeaderListBinding extends ViewDataBinding {

    public ThirdPartyLoginViewModel adapterItems;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView footerView;

    public HeaderListBinding(Object obj, View view, RecyclerView listView,
                             TextView titleView, View dividerView, TextView subtitleView, TextView footerView) {
        // One observable field is tracked.
        super(obj, view, 1);
        this.listView = listView;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    /**
     * The setter is named setAdapterState, but the field it fills is adapterItems.
     */
    public abstract void setAdapterState(@Nullable ThirdPartyLoginViewModel adapterState);
}
