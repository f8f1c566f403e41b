// Stand-in for androidx BundleCompat (R8 name): only the members app/callbacks call.
package R8;

import android.os.Bundle;

public class a_2 {
    public static Object e(Bundle bundle) { return null; }
}
