// Stand-in for androidx FragmentResultListener under its R8 name (arguments reversed): only the members app/callbacks call.
package androidx.fragment.app;

import android.os.Bundle;

public interface x_2 extends FragmentResultListener {
    void j(Bundle result, String requestKey);
    default void onFragmentResult(String requestKey, Bundle result) { j(result, requestKey); }
}
