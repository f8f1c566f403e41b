// Stand-in for media3 VideoRendererEventListener (R8 name): only the members app/callbacks call.
package androidx.media3.exoplayer.video;

public class e_2 {
    public static class a_2 {
        public static void f(a_2 dispatcher, androidx.media3.common.VideoSize videoSize) {}
        public static void d(a_2 dispatcher, androidx.media3.exoplayer.DecoderCounters counters) {}
        public static void i(a_2 dispatcher, String decoderName) {}
    }
}
