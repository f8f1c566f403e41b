// Stand-in for Firebase Crashlytics DefaultSettingsSpiCall: only the members app/callbacks call.
package settings;

public class SettingsCall {
    /**
     * Ignores both arguments and sends nothing, unlike Crashlytics' DefaultSettingsSpiCall, which
     * fetches settings over HTTP.
     */
    public SettingsCall(String url, Object requestMaker) {}
}
