// Stand-in for Firebase Crashlytics DevelopmentPlatformProvider: only the members app/callbacks call.
package crashreport;

public class PlatformInfoProvider {
    public PlatformInfoProvider(Object context) {}
}
