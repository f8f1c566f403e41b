// Stand-in for androidx ViewCompat (R8 name): only the members app/callbacks call.
package R;

import android.view.View;

public class H_2 {
    public static Object l(View view, Object payload) { return null; }
}
