// Stand-in for Firebase Crashlytics native component: only the members app/callbacks call.
package crashreport;

public class NativeCrashComponent {}
