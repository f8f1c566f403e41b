// Stand-in for Facebook SDK app events feature: only the members app/callbacks call.
package appevents;

public class AppEventsFeature { public static void enable() {} }
