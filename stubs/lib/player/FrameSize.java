// Stand-in for media3 VideoSize: only the members app/callbacks call.
package player;

public class FrameSize {
    public int width;
}
