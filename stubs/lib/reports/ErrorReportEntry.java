// Stand-in for Facebook SDK error report: only the members app/callbacks call.
package reports;

public class ErrorReportEntry {
    public ErrorReportEntry(String message) {}
    public void save() {}
}
