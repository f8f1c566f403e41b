// Stand-in for androidx ExifInterface: only the members app/callbacks call.
package exif;

import java.io.InputStream;

public class ExifReader {
    public ExifReader(InputStream in) {}
    public int readOrientation() { return 0; }
}
