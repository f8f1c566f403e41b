// Stand-in for media3 Clock: only the members app/callbacks call.
package common;

public class TimeSource {}
