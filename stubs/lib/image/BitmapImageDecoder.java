// Stand-in for media3 BitmapFactoryImageDecoder: only the members app/callbacks call.
package image;

import android.graphics.Bitmap;

public class BitmapImageDecoder {
    public interface Decoder { default Bitmap decodeRotated(int length, byte[] data) { return null; } }
}
