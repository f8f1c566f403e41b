// Stand-in for a WorkManager future (R8 name): only the members app/callbacks call.
package V4;

public class d_2 {}
