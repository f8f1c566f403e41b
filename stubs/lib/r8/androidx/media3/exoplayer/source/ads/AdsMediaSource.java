// Stand-in for the R8-named nested class of media3 AdsMediaSource: only the members app/callbacks call.
package r8.androidx.media3.exoplayer.source.ads;

public class AdsMediaSource {
    public static class b_2 {}
}
