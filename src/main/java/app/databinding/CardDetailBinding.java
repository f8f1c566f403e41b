/*
 * Holds the views of a card layout for a subclass to bind: a MaterialCardView, five TextViews, two
 * included CardRowBinding rows and an included BadgeRowBinding. It also carries a CardPresenter
 * field. The constructor only stores the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.support.SupportModels;

import com.google.android.material.card.MaterialCardView;

public abstract class CardDetailBinding extends ViewDataBinding {

    @NonNull
    public final BadgeRowBinding badgeRow;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final CardRowBinding firstRow;
    @NonNull
    public final CardRowBinding secondRow;
    @NonNull
    public final TextView titleView;
    public SupportModels.CardPresenter presenter;

    public CardDetailBinding(Object obj, View view, TextView titleView,
                             CardRowBinding firstRow, CardRowBinding secondRow,
                             TextView subtitleView, TextView valueView,
                             TextView labelView, MaterialCardView cardView, TextView footerView, BadgeRowBinding badgeRow) {
        // Three observable local field slots are reserved for the subclass.
        super(obj, view, 3);
        this.titleView = titleView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.cardView = cardView;
        this.footerView = footerView;
        this.badgeRow = badgeRow;
    }

    /**
     * These fields are declared after the constructor, but being final they are still assigned
     * exactly once, inside it.
     */
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView labelView;
}
