/*
 * Static helper that hands text to the data binding library's TextView adapter. The private
 * constructor prevents instances.
 */
package app.adapters;

import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
