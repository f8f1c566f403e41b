// Stand-in for Firebase Crashlytics remote config proxy: only the members app/callbacks call.
package crashreport;

public class RemoteConfigProxy {
    public RemoteConfigProxy(Object deferred) {}
}
