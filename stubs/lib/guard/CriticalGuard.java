// Stand-in for a library synchronized section: only the members app/callbacks call.
package guard;

public class CriticalGuard {
    public interface Section<T> { default T run() { return null; } }
}
