// Stand-in for Firebase platforminfo LibraryVersionComponent: only the members app/callbacks call.
package platform;

import android.content.Context;

public class VersionComponent {
    public interface Extractor { default String versionString(Context context) { return ""; } }
}
