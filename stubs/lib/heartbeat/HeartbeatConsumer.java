// Stand-in for Firebase HeartBeatConsumer: only the members app/callbacks call.
package heartbeat;

public class HeartbeatConsumer {}
