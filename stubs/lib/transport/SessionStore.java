// Stand-in for a library session store: only the members app/callbacks call.
package transport;

public class SessionStore {
    public static void refresh(SessionStore store) {}
}
