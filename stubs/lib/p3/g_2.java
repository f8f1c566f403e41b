// Stand-in for an unidentified library callback (R8 name): only the members app/callbacks call.
package p3;

public class g_2 {
    public static void a(g_2 owner, e_2 value) {}
}
