// Stand-in for Facebook SDK CrashShieldHandler (R8 name): only the members app/callbacks call.
package C3;

public class a_2 {
    public static boolean c(Class<?> owner) { return false; }
    public static void b(Class<?> owner, Throwable t) {}
}
