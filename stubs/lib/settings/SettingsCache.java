// Stand-in for Firebase Crashlytics CachedSettingsIo: only the members app/callbacks call.
package settings;

public class SettingsCache {
    /**
     * Ignores the file store and keeps nothing, unlike Crashlytics' CachedSettingsIo, which reads
     * and writes cached settings.
     */
    public SettingsCache(Object fileStore) {}
}
