// Stand-in for Firebase encoders JSON DataEncoder: only the members app/callbacks call.
package encoding;

public class JsonEventEncoder {
    public String encode(Object value) { return ""; }
}
