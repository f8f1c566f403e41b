// Stand-in for media3 source event (R8 name): only the members app/callbacks call.
package U0;

public class E_2 {}
