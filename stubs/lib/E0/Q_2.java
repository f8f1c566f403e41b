// Stand-in for media3 ExoPlayerImplInternal (R8 name): only the members app/callbacks call.
package E0;

public class Q_2 {
    public static class d_2 {}
    public static void f(androidx.media3.exoplayer.PlayerMessage message) {}
}
