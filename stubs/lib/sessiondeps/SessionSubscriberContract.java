// Stand-in for Firebase Sessions SessionSubscriber: only the members app/callbacks call.
package sessiondeps;

public class SessionSubscriberContract {
    public enum Name { CRASHLYTICS }
}
