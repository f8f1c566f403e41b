// Stand-in for Firebase components ComponentContainer: only the members app/callbacks call.
package components;

public class Container {
    public Object allOf(Class<?> type) { return null; }
}
