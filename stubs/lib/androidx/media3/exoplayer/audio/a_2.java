// Stand-in for media3 AudioCapabilitiesReceiver (R8 name): only the members app/callbacks call.
package androidx.media3.exoplayer.audio;

public class a_2 {
    public interface e_2 { default void d(audio.OutputCapabilities capabilities) {} }
}
