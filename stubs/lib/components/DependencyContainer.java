// Stand-in for Firebase components ComponentContainer: only the members app/callbacks call.
package components;

import java.util.Collections;
import java.util.Set;

public class DependencyContainer {
    /**
     * Always null here; Firebase returns the instance, or throws for an undeclared dependency.
     */
    public <T> T get(Class<T> type) { return null; }
    public Object getDeferred(Class<?> type) { return null; }
    public <T> Set<T> setOf(Class<T> type) { return Collections.emptySet(); }
    public Object getProvider(Class<?> type) { return null; }
    public Object getQualified(QualifiedKey<?> key) { return null; }
}
