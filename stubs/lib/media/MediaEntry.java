// Stand-in for a media3 entry: only the members app/callbacks call.
package media;

public class MediaEntry {
    public Object value;
}
