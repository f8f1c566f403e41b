// Stand-in for media3 media source (R8 name): only the members app/callbacks call.
package androidx.media3.exoplayer.source;

public class o_2 {
    public static void t(o_2 source, U0.E_2 event) {}
}
