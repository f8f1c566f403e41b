// Stand-in for Firebase Installations: only the members app/callbacks call.
package installations;

public class InstallationsService {}
