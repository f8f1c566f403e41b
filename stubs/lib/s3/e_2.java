// Stand-in for Facebook SDK ML utils (R8 name): only the members app/callbacks call.
package s3;

import java.io.File;

public class e_2 {
    public static File a() { return new File(System.getProperty("java.io.tmpdir")); }
}
