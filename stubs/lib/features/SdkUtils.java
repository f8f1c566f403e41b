// Stand-in for Facebook SDK utility: only the members app/callbacks call.
package features;

public class SdkUtils {
    public static boolean isProcessingRestricted() { return true; }
}
