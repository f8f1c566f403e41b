// Stand-in for Firebase Sessions event encoder: only the members app/callbacks call.
package sessions;

public class SessionEventCodec {
    public static Object getEncoder() { return new encoding.JsonEventEncoder(); }
}
