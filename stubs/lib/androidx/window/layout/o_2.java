// Stand-in for Jetpack WindowManager layout listener (R8 name): only the members app/callbacks call.
package androidx.window.layout;

public class o_2 {
    public static class b_2 {
        public static void a(b_2 callback, WindowLayoutInfo info) {}
    }
}
