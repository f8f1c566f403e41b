// Stand-in for media3 Player: only the members app/callbacks call.
package media;

public class PlayerEvents {
    public interface Listener {}
}
