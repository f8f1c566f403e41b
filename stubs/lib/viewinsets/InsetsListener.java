// Stand-in for androidx OnApplyWindowInsetsListener: only the members app/callbacks call.
package viewinsets;

import android.view.View;

public interface InsetsListener {
    /**
     * Passes the insets back unchanged; androidx's listener has no default body.
     */
    default InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) { return insets; }
}
