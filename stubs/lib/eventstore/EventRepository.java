// Stand-in for DataTransport SQLiteEventStore: only the members app/callbacks call.
package eventstore;

public class EventRepository {
    public Object cleanUp() { return null; }
}
