// Stand-in for an unidentified library entry (R8 name): only the members app/callbacks call.
package m2;

public class l_2 {}
