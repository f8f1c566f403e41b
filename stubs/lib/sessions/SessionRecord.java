// Stand-in for Firebase Sessions SessionEvent: only the members app/callbacks call.
package sessions;

/**
 * Holds no fields, unlike Firebase Sessions' SessionEvent, which carries the event type and
 * session data.
 */
public class SessionRecord {}
