// Stand-in for an unidentified library value (R8 name): only the members app/callbacks call.
package i3;

public class v_2 {
    public static void b(i3.n_2.b_2 owner, v_2 value) {}
}
