// Stand-in for androidx DataStore preferences: only the members app/callbacks call.
package preferences;

public class PreferenceStore {
    public static class Key<T> { public Key(String name) {} }
}
