// Stand-in for Firebase platforminfo GlobalLibraryVersionRegistrar: only the members app/callbacks call.
package platform;

public class VersionRegistry {
    private static final VersionRegistry INSTANCE = new VersionRegistry();
    public static VersionRegistry getInstance() { return INSTANCE; }
}
