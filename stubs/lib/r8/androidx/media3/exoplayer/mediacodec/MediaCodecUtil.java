// Stand-in for media3 MediaCodecUtil with its R8-named members: only the members app/callbacks call.
package r8.androidx.media3.exoplayer.mediacodec;

public class MediaCodecUtil {
    public interface e_2<T> { default int d(Object t) { return 0; } }
    public static String b(androidx.media3.common.Format format) { return null; }
}
