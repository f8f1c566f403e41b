// Stand-in for media3 PlayerMessage (R8 name): only the members app/callbacks call.
package E0;

public class o0_2 {}
