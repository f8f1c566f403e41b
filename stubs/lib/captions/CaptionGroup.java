// Stand-in for media3 CueGroup: only the members app/callbacks call.
package captions;

public class CaptionGroup {}
