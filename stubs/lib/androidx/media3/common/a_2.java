// Stand-in for media3 Format (R8 name): only the members app/callbacks call.
package androidx.media3.common;

public class a_2 {
    public String m;
}
