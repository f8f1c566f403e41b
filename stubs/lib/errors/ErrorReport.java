// Stand-in for Facebook SDK error report: only the members app/callbacks call.
package errors;

import java.io.File;

public class ErrorReport {
    public ErrorReport(File file) {}
    public boolean isValid() { return false; }
}
