// Stand-in for Firebase Crashlytics SettingsRequest: only the members app/callbacks call.
package settings;

public class SettingsQuery {
    /**
     * Keeps none of its arguments, unlike Crashlytics' SettingsRequest, which stores them.
     */
    public SettingsQuery(String appId, String deviceModel, String osBuild, String osDisplay, Object idManager,
            String instanceId, String versionName, String versionCode, int deliveryId) {}
}
