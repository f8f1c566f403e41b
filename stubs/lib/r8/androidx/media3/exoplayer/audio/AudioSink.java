// Stand-in for the R8-named nested class of media3 AudioSink: only the members app/callbacks call.
package r8.androidx.media3.exoplayer.audio;

public class AudioSink {
    public static class a_2 {}
}
