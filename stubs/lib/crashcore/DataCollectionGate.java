// Stand-in for Firebase Crashlytics DataCollectionArbiter: only the members app/callbacks call.
package crashcore;

public class DataCollectionGate {
    public DataCollectionGate(Object app) {}
}
