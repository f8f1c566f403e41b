// Stand-in for Facebook SDK SuggestedEventsManager: only the members app/callbacks call.
package suggestions;

/**
 * Does nothing, unlike the Facebook SDK's SuggestedEventsManager.enable, which starts
 * suggested-event tracking.
 */
public class SuggestionsFeature { public static void enable() {} }
