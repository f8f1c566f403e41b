// Stand-in for a library synchronized section: only the members app/callbacks call.
package guard;

public class SyncGuard {
    public interface Section { default Object refreshSession() { return null; } }
}
