// Stand-in for androidx BundleCompat: only the members app/callbacks call.
package compat;

import android.os.Bundle;

public class ParcelableReader {
    public static Object readFinishedState(Bundle bundle) { return null; }
}
