// Stand-in for Firebase Crashlytics DataTransport sender: only the members app/callbacks call.
package report;

public class ReportSender {}
