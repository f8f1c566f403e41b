// Stand-in for androidx.core InputContentInfoCompat (R8 name): only the members app/callbacks call.
package W;

import android.content.ClipDescription;
import android.net.Uri;

public class f_2 {
    public Uri a() { return null; }
    public ClipDescription b() { return null; }
    public Uri c() { return null; }
    public void d() {}
    public Object e() { return null; }
}
