// Stand-in for an unidentified library class (R8 name): only the members app/callbacks call.
package i3;

public class n_2 {
    public static class b_2 {}
}
