// Stand-in for FirebaseCrashlytics: only the members app/callbacks call.
package crashanalytics;

public class CrashReporter {
    public CrashReporter(Object core) {}
}
