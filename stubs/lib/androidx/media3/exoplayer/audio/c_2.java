// Stand-in for media3 AudioRendererEventListener (R8 name): only the members app/callbacks call.
package androidx.media3.exoplayer.audio;

public class c_2 {
    public static class a_2 {
        public static void c(a_2 dispatcher, androidx.media3.exoplayer.DecoderCounters counters) {}
        public static void l(a_2 dispatcher, String decoderName) {}
        public static void f(a_2 dispatcher, Object audioTrackConfig) {}
    }
}
