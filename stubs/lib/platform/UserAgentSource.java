// Stand-in for Firebase platforminfo DefaultUserAgentPublisher: only the members app/callbacks call.
package platform;

public class UserAgentSource {
    public UserAgentSource(Object versions, Object registry) {}
}
