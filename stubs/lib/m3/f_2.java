// Stand-in for an unidentified library task runner (R8 name): only the members app/callbacks call.
package m3;

public class f_2 {
    public static class c {}
    public static void b(f_2 runner, c task) {}
}
