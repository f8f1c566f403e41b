// Stand-in for Facebook SDK on-device processing: only the members app/callbacks call.
package ondevice;

public class OnDeviceFeature { public static void enable() {} public static void disable() {} }
