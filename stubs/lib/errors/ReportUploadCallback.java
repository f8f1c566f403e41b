// Stand-in for Facebook SDK error report upload callback: only the members app/callbacks call.
package errors;

import java.util.List;

public class ReportUploadCallback {
    public ReportUploadCallback(List<?> reports) {}
}
