// Stand-in for an unidentified library value (R8 name): only the members app/callbacks call.
package p3;

public class e_2 {}
