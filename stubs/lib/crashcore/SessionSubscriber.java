// Stand-in for Firebase Crashlytics sessions subscriber: only the members app/callbacks call.
package crashcore;

public class SessionSubscriber {
    public SessionSubscriber(Object gate, Object fileStore) {}
}
