// Stand-in for an unidentified library executor (R8 name): only the members app/callbacks call.
package e5;

public class a_2 {
    public static void a(a_2 executor, Runnable task) {}
}
