// Stand-in for Firebase UserAgentPublisher: only the members app/callbacks call.
package useragent;

public class UserAgentSource {}
