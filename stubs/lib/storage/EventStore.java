// Stand-in for a library event store: only the members app/callbacks call.
package storage;

public class EventStore {
    public interface Operation {}
}
