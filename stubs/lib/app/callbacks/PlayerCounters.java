// Stand-in for media3 DecoderCounters: only the members app/callbacks call.
package app.callbacks;

public class PlayerCounters {}
