// Stand-in for Facebook SDK crash instrumentation: only the members app/callbacks call.
package crashes;

public class CrashFeature { public static void enable() {} }
