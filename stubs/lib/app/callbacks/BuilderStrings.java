// Stand-in for an R8 string-builder outline: only the members app/callbacks call.
package app.callbacks;

public class BuilderStrings {
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
