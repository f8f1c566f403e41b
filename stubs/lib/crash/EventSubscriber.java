// Stand-in for Firebase Crashlytics analytics event receiver: only the members app/callbacks call.
package crash;

public interface EventSubscriber {
    default void handleEvent(CrashEvent event) {}
}
