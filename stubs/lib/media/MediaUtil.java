// Stand-in for media3 Util: only the members app/callbacks call.
package media;

public class MediaUtil {
    public static long clamp(long value, long min, long max) { return Math.max(min, Math.min(max, value)); }
}
