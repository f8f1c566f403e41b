// Stand-in for Firebase Crashlytics report charset: only the members app/callbacks call.
package report;

import java.nio.charset.Charset;

public class ReportEncoding {
    public static Charset charset() { return Charset.forName("UTF-8"); }
}
