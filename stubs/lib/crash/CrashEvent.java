// Stand-in for a Firebase Crashlytics event: only the members app/callbacks call.
package crash;

public class CrashEvent {}
