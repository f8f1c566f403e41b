// Stand-in for DataTransport client metrics: only the members app/callbacks call.
package eventstore;

public class EventCounters {
    public Object snapshot() { return null; }
}
