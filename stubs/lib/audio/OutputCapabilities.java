// Stand-in for media3 AudioCapabilities: only the members app/callbacks call.
package audio;

public class OutputCapabilities {}
