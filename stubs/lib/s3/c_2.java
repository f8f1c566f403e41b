// Stand-in for Facebook SDK ModelManager (R8 name): only the members app/callbacks call.
package s3;

public class c_2 {
    public static class b_2 {
        public String g() { return ""; }
        public String h() { return ""; }
        public String e() { return null; }
    }
}
