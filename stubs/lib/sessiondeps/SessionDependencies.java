// Stand-in for Firebase Sessions FirebaseSessionsDependencies: only the members app/callbacks call.
package sessiondeps;

public class SessionDependencies {
    public static class Mutex { public void release(Object owner) {} }
    public static class Dependency {
        private Object subscriber;
        private final Mutex mutex = new Mutex();
        public Object getSubscriber() { return subscriber; }
        public void setSubscriber(Object s) { subscriber = s; }
        public Mutex getMutex() { return mutex; }
    }
    /**
     * Gives a new Dependency per call, unlike Firebase Sessions, which keeps one per name.
     */
    public static Dependency getDependency(SessionSubscriberContract.Name name) { return new Dependency(); }
}
