// Stand-in for media3 ExoPlayerImpl: only the members app/callbacks call.
package app.callbacks;

public class PlayerImpl {
    public static class InternalListener { public PlayerImpl this$0; }
    public static void dispatchToListener(PlayerImpl player, player.PlayerContract.Listener listener) {}
    public static Object buildDeviceInfo(PlayerImpl player) { return null; }
    public static void dispatchEvents(PlayerImpl player, player.PlayerContract.Listener listener, player.EventFlags flags) {}
}
