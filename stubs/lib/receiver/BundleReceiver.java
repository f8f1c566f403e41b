// Stand-in for Firebase analytics event receiver: only the members app/callbacks call.
package receiver;

import android.os.Bundle;

public interface BundleReceiver {
    default void handleBundle(Bundle bundle) {}
}
