// Stand-in for Firebase platforminfo LibraryVersion: only the members app/callbacks call.
package platform;

public class VersionInfo {}
