// Stand-in for Firebase DefaultHeartBeatController: only the members app/callbacks call.
package heartbeat;

import java.util.concurrent.Executor;

public class HeartbeatController {
    public HeartbeatController(Object context, String key, Object consumers, Object userAgent, Executor executor) {}
}
