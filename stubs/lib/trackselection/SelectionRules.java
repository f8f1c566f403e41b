// Stand-in for media3 TrackSelectionParameters: only the members app/callbacks call.
package trackselection;

public class SelectionRules {
    public static class Parameters { public interface Hook {} }
}
