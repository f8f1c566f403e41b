// Stand-in for Firebase Remote Config interop: only the members app/callbacks call.
package remoteconfig;

public class RemoteConfigHook {}
