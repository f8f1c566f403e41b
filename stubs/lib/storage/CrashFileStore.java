// Stand-in for Firebase Crashlytics FileStore: only the members app/callbacks call.
package storage;

public class CrashFileStore {
    /**
     * Ignores the context and makes no folders, unlike Crashlytics' FileStore, which sets up its
     * directories.
     */
    public CrashFileStore(Object context) {}
}
