// Stand-in for an unidentified library value (R8 name): only the members app/callbacks call.
package H5;

public class b_2 {}
