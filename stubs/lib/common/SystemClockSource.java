// Stand-in for Firebase Crashlytics SystemCurrentTimeProvider: only the members app/callbacks call.
package common;

public class SystemClockSource {}
