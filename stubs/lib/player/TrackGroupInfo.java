// Stand-in for media3 TrackGroup: only the members app/callbacks call.
package player;

public class TrackGroupInfo {
    public int length;
}
