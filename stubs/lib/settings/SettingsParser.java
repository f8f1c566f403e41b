// Stand-in for Firebase Crashlytics SettingsJsonParser: only the members app/callbacks call.
package settings;

public class SettingsParser {
    public SettingsParser(Object clock) {}
}
