// Stand-in for media3 DrmSessionEventListener (R8 name): only the members app/callbacks call.
package androidx.media3.exoplayer.drm;

public class b_2 {
    public static class a_2 { public int a; public androidx.media3.exoplayer.source.k_2.b_2 b; }
    public void c0(int windowIndex, Object mediaPeriodId) {}
    public void J(int windowIndex, Object mediaPeriodId) {}
}
