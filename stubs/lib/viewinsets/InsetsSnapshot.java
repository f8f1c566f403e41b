// Stand-in for androidx WindowInsetsCompat: only the members app/callbacks call.
package viewinsets;

import androidx.core.graphics.Insets;

public class InsetsSnapshot {
    /**
     * Always gives Insets.NONE, whatever the mask, where WindowInsetsCompat gives the window's
     * insets.
     */
    public Insets getInsets(int typeMask) { return Insets.NONE; }
}
