// Stand-in for FirebaseApp: only the members app/callbacks call.
package appcore;

import android.content.Context;

public class CoreApp {
    public static class Options { public String getApplicationId() { return ""; } }
    /**
     * Always null here, where FirebaseApp gives the application context it was set up with.
     */
    public Context getApplicationContext() { return null; }
    public Options getOptions() { return new Options(); }
    public String getPersistenceKey() { return ""; }
}
