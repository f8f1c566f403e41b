// Stand-in for media3 Log (R8 name): only the members app/callbacks call.
package A0;

public class l_2 {
    public static void d(String tag, String message, Throwable t) { android.util.Log.e(tag, message, t); }
}
