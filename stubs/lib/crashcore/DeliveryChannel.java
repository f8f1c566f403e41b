// Stand-in for Firebase Crashlytics DeliveryMechanism: only the members app/callbacks call.
package crashcore;

public class DeliveryChannel {
    public static DeliveryChannel determineFrom(String installer) { return new DeliveryChannel(); }
    /**
     * Always 1 here, whatever the installer; Crashlytics gives 4 (app store) for a non-null
     * installer.
     */
    public int getId() { return 1; }
}
