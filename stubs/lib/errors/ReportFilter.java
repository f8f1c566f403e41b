// Stand-in for Facebook SDK error report file filter: only the members app/callbacks call.
package errors;

import java.io.File;
import java.io.FilenameFilter;

public class ReportFilter implements FilenameFilter {
    public ReportFilter(int kind) {}
    public boolean accept(File dir, String name) { return false; }
}
