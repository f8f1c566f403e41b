// Stand-in for media3 cue collector: only the members app/callbacks call.
package cues;

public class CueCollector {
    public static void addItem(CueCollector collector, CueItem item) {}
}
