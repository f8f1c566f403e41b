// Stand-in for Facebook SDK on-device processing manager (R8 name): only the members app/callbacks call.
package t3;

public class a_2 {}
