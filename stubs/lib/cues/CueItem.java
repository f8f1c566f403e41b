// Stand-in for media3 Cue: only the members app/callbacks call.
package cues;

public class CueItem {}
