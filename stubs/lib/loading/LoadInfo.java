// Stand-in for media3 LoadEventInfo: only the members app/callbacks call.
package loading;

public class LoadInfo {}
