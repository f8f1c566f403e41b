// Stand-in for Firebase Crashlytics IdManager: only the members app/callbacks call.
package crashcore;

public class InstallIdManager {
    public InstallIdManager(Object context, String packageName, Object installations, Object gate) {}
    public String getInstallerPackageName() { return null; }
    public static String sanitize(String value) { return value; }
}
