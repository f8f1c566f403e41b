// Stand-in for media3 DecoderCounters (R8 name): only the members app/callbacks call.
package E0;

public class j_2 {}
