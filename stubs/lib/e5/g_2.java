// Stand-in for an unidentified library executor (R8 name): only the members app/callbacks call.
package e5;

public class g_2 {
    public static class a { public g_2 this$0; }
    public void o(Exception e) {}
}
