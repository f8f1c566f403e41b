// Stand-in for media3 MediaSource (R8 name): only the members app/callbacks call.
package androidx.media3.exoplayer.source;

public class k_2 {
    public static class b_2 { public int b; }
}
