// Stand-in for a library dispatcher: only the members app/callbacks call.
package dispatch;

public class Dispatcher {
    public interface Handler {}
}
