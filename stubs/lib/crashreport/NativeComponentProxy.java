// Stand-in for Firebase Crashlytics native component proxy: only the members app/callbacks call.
package crashreport;

public class NativeComponentProxy {
    public NativeComponentProxy(Object deferred) {}
    public static void onProviderAvailable(NativeComponentProxy proxy, Object provider) {}
}
