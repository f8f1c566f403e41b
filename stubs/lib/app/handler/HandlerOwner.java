// Stand-in for kotlinx-coroutines-android HandlerContext (R8-merged lambda target): only the members app/callbacks call.
package app.handler;

import android.os.Handler;

public class HandlerOwner {
    public Handler handler;
    public static Handler getHandler(HandlerOwner owner) { return owner.handler; }
}
