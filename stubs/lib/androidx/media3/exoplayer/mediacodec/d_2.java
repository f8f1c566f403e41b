// Stand-in for media3 MediaCodecInfo (R8 name): only the members app/callbacks call.
package androidx.media3.exoplayer.mediacodec;

public class d_2 {
    public String b;
    public boolean c(androidx.media3.common.Format format, boolean checkProfile) { return false; }
}
