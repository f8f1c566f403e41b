// Stand-in for a Firebase Crashlytics event: only the members app/callbacks call.
package report;

public class ReportEvent extends crash.CrashEvent {}
