// Stand-in for the R8-named nested class of media3 DefaultDrmSessionManager: only the members app/callbacks call.
package r8.androidx.media3.exoplayer.drm;

public class DefaultDrmSessionManager {
    public static class d_2 {
        public static void a(d_2 reference, androidx.media3.common.Format format) {}
    }
}
