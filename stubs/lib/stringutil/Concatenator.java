// Stand-in for an R8 string outline: only the members app/callbacks call.
package stringutil;

public class Concatenator {
    public static String concat(String a, String b, String c) { return a + b + c; }
}
