// Stand-in for an unidentified library class (R8 name): only the members app/callbacks call.
package e2;

public class p_2 {
    public static void b(p_2 owner, m2.l_2 entry) {}
}
