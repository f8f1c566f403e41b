// Stand-in for media3 ExoPlayerImplInternal (R8 name): only the members app/callbacks call.
package E0;

import android.os.Bundle;

public class Q_2 {
    public static class d_2 {}
    public interface e_2 {
        default boolean d(W.f_2 inputContentInfo, int flags, Bundle opts) { return false; }
    }
    public static void f(o0_2 message) {}
}
