// Stand-in for a Facebook SDK download callback (R8 name): only the members app/callbacks call.
package F0;

import java.io.File;

public class d_2 implements com.facebook.appevents.internal.FileDownloadTask.Callback {
    public d_2(Object model, Object rule) {}
    @Override public void onComplete(File file) {}
}
