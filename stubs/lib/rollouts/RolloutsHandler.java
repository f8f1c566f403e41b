// Stand-in for Firebase Remote Config rollouts: only the members app/callbacks call.
package rollouts;

public class RolloutsHandler {
    public void register() {}
}
