// Stand-in for a media3 player change: only the members app/callbacks call.
package player;

public class PlayerChange {}
