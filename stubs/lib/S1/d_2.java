// Stand-in for androidx FrameworkSQLiteOpenHelper (R8 name): only the members app/callbacks call.
package S1;

import android.content.Context;

public class d_2 extends R1.e_2 {
    public d_2(Context context, String name, Object callback, boolean noBackup, boolean allowDataLoss) {}
}
