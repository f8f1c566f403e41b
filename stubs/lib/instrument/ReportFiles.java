// Stand-in for Facebook SDK instrument utility: only the members app/callbacks call.
package instrument;

import java.io.File;
import org.json.JSONArray;

public class ReportFiles {
    public static File getReportDir() { return null; }
    public static void sendReports(String key, JSONArray reports, Object callback) {}
}
