// Stand-in for Firebase Crashlytics CommonUtils: only the members app/callbacks call.
package crashcore;

public class ResourceUtils {
    public static int resourceId(Object context, String name, String type) { return 0; }
    public static String hash(String value) { return value; }
}
