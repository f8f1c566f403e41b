// Stand-in for media3 extractor seek map: only the members app/callbacks call.
package extractor;

public class SeekHelper {
    public interface PositionMapper { default long adjustPosition(long timeUs) { return 0; } }
}
