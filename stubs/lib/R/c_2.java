// Stand-in for androidx ContentInfoCompat (R8 name): only the members app/callbacks call.
package R;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class c_2 {
    public static class a_2 {
        public a_2(ClipData clip, int source) {}
        public a_2 d(Uri linkUri) { return this; }
        public a_2 b(Bundle extras) { return this; }
        public Object a() { return null; }
    }
}
