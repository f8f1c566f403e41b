/*
 * Abstract binding for a header-and-list layout with a RecyclerView, three TextViews and an action
 * view typed as a plain View. Its state is a ThirdPartyLoginViewModel, which subclasses set
 * through the abstract setAdapterState. The constructor only stores the views, and one observable
 * field slot is reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belriria.student.feature.onboarding.third_party_login.ThirdPartyLoginViewModel;

public abstract class HeaderListBinding extends ViewDataBinding {

    public ThirdPartyLoginViewModel mAdapterItems;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView titleView;
    /**
     * Typed as View, so this slot accepts any view kind from the layout; code needing methods of a
     * more specific type must cast.
     */
    @NonNull
    public final View actionButton;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView iconView;

    public HeaderListBinding(Object obj, View view, RecyclerView listView,
                             TextView titleView, View actionButton, TextView subtitleView, TextView iconView) {
        // One observable local field slot is reserved for the subclass.
        super(obj, view, 1);
        this.listView = listView;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }

    public abstract void setAdapterState(@Nullable ThirdPartyLoginViewModel adapterState);
}
