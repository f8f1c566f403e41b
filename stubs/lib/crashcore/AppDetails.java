// Stand-in for Firebase Crashlytics AppData: only the members app/callbacks call.
package crashcore;

public class AppDetails {
    public AppDetails(String appId, String mappingFileId, Object buildIds, String installer, String packageName,
            String versionCode, String versionName, Object platform) {}
}
