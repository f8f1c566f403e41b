// Stand-in for a media3 callback holder: only the members app/callbacks call.
package app.callbacks;

public class PlayerHooks {
    public interface Callback {}
}
