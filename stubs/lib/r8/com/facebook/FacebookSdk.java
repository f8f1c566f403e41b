// Stand-in for com.facebook.FacebookSdk with its R8-named lambdas: only the members app/callbacks call.
package r8.com.facebook;

import android.content.Context;

public final class FacebookSdk {
    public static void c(boolean enabled) {}
    public static void g(boolean enabled) {}
    public static void h(Context context, String applicationId) {}
}
