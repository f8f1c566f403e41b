// Stand-in for media3 MediaCodecAudioRenderer (R8 name): only the members app/callbacks call.
package androidx.media3.exoplayer.audio;

public class g_2 {
    public static class b_2 { public g_2 this$0; }
    public static g_2 c1(g_2 renderer) { return renderer; }
    public void p(Object audioTrackConfig) {}
}
