// Stand-in for a media3 segment: only the members app/callbacks call.
package segments;

public class Segment {
    public long timeUs;
}
