// Stand-in for Firebase Crashlytics report with session id: only the members app/callbacks call.
package report;

import java.io.File;

public class QueuedReport {
    public String reportId() { return ""; }
    public File reportFile() { return new File(""); }
}
