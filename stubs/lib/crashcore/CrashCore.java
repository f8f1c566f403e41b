// Stand-in for Firebase Crashlytics CrashlyticsCore: only the members app/callbacks call.
package crashcore;

public class CrashCore {
    public CrashCore(Object app, Object idManager, Object nativeComponent, Object gate, Object breadcrumbs,
            Object analyticsEvents, Object fileStore, Object executor, Object sessionSubscriber, Object remoteConfig) {}
    public Object prepare(Object appData, Object settings) { return null; }
}
