// Stand-in for Firebase Crashlytics report JSON parser callback: only the members app/callbacks call.
package parsing;

public class ParserCallbacks {
    public ParserCallbacks(int kind) {}
}
