// Stand-in for media3 ExoPlayerImpl (R8 name): only the members app/callbacks call.
package E0;

public class L {
    public static void F(L player, Q_2.d_2 update) {}
}
