// Stand-in for Firebase Crashlytics BuildIdInfo: only the members app/callbacks call.
package crashcore;

public class BuildIdEntry {
    private final String libraryName, arch, buildId;
    public BuildIdEntry(String libraryName, String arch, String buildId) { this.libraryName = libraryName; this.arch = arch; this.buildId = buildId; }
    public String getLibraryName() { return libraryName; }
    public String getArch() { return arch; }
    public String getBuildId() { return buildId; }
}
