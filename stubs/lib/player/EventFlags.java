// Stand-in for media3 FlagSet: only the members app/callbacks call.
package player;

public class EventFlags {}
