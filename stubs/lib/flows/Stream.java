// Stand-in for a library stream: only the members app/callbacks call.
package flows;

public class Stream {
    public interface Callback {}
}
