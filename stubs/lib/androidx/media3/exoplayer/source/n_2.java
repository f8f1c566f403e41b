// Stand-in for media3 source callback (R8 name): only the members app/callbacks call.
package androidx.media3.exoplayer.source;

public class n_2 {
    public interface a_2 {}
}
