// Stand-in for media3 PlaybackInfo: only the members app/callbacks call.
package app.callbacks;

public class PlaybackSnapshot {
    public int playbackState;
    public boolean playWhenReady;
    public boolean isLoading;
}
