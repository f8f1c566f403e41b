// Stand-in for media3 VideoSize (R8 name): only the members app/callbacks call.
package x0;

public class F_2 {}
