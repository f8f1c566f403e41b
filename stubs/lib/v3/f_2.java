// Stand-in for Facebook SDK suggestedevents ViewOnClickListener (R8 name): only the members app/callbacks call.
package v3;

public class f_2 {
    public static class a_2 {
        public static void b(String queriedEvent, String buttonText, float[] dense) {}
    }
}
