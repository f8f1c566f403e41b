// Stand-in for an R8 string outline: only the members app/callbacks call.
package common;

public class Joiner {
    public static String join(String a, String b, String c) { return a + b + c; }
}
