// Stand-in for Facebook SDK error report order: only the members app/callbacks call.
package errors;

import java.util.Comparator;

public class ReportComparator implements Comparator<Object> {
    public ReportComparator(int kind) {}
    public int compare(Object a, Object b) { return 0; }
}
