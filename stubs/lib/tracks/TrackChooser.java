// Stand-in for media3 DefaultTrackSelector: only the members app/callbacks call.
package tracks;

public class TrackChooser {
    public interface Candidate {
        interface Factory {
            /**
             * Gives null here; in media3 this factory has no default body and builds the candidate
             * list.
             */
            default com.google.common.collect.ImmutableList<?> selectTracks(int rendererIndex, player.TrackGroupInfo group, int[] support) { return null; }
        }
    }
    public static class Settings {}
    public static class AudioCandidate {
        public AudioCandidate(int rendererIndex, player.TrackGroupInfo group, int trackIndex, Settings settings, int support) {}
    }
}
