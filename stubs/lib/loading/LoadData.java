// Stand-in for media3 MediaLoadData: only the members app/callbacks call.
package loading;

public class LoadData {}
