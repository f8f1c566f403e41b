/*
 * Static helpers that data binding calls to style views from state. They cover card colours by
 * CardState, turning shimmer on or off, visibility, a themed ripple, and hiding content once a
 * result succeeds.
 */
package app.binding;

import android.util.TypedValue;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.elviren.CardState;
import state.ResultState;

/** Binding adapters of the app's layouts. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void applyStyle(View view, CardState state) {
        // White stays for DEFAULT and for null, since no branch matches them.
        int color = Color.WHITE;
        if (state == CardState.SELECTED) {
            color = 0xFF1E88E5;
        } else if (state == CardState.CORRECT) {
            color = 0xFF43A047;
        } else if (state == CardState.INCORRECT) {
            color = 0xFFE53935;
        }
        view.setBackgroundColor(color);
    }

    public static void applyTextStyle(TextView view, CardState state) {
        // Dark text goes on the white default card and white text on the coloured ones. Null
        // counts as default.
        view.setTextColor(state == null || state == CardState.DEFAULT ? 0xFF212121 : Color.WHITE);
    }

    public static void setShimmerActive(View view, boolean active) {
        // A view that is not a ShimmerFrameLayout is left unchanged.
        if (view instanceof ShimmerFrameLayout) {
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) view;
            if (active) {
                shimmer.showShimmer(true);
            } else {
                shimmer.hideShimmer();
            }
        }
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void applyRipple(View view) {
        TypedValue value = new TypedValue();
        // If the theme cannot resolve the attribute, the foreground is left as it was.
        if (view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
            view.setForeground(view.getContext().getDrawable(value.resourceId));
        }
    }

    public static void bindContent(View view, ResultState<?> state) {
        // The view shows for any non-null state other than Success, and hides for Success and for
        // null.
        setVisible(view, state != null && !(state instanceof ResultState.Success));
    }

    public static void bindText(TextView view, String text) {
        view.setText(text);
    }
}
