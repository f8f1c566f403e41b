// Stand-in for androidx SupportSQLiteOpenHelper (R8 name): only the members app/callbacks call.
package R1;

import android.content.Context;

public class e_2 {
    public interface c_2 { default e_2 c(b_2 configuration) { return null; } }
    public static class b_2 {
        public Context a; public String b; public Object c; public boolean d; public boolean e;
        public static class a_2 {
            public a_2(Context context) {}
            public a_2 d(String name) { return this; }
            public a_2 c(Object callback) { return this; }
            public a_2 e() { return this; }
            public a_2 a() { return this; }
            public b_2 b() { return new b_2(); }
        }
    }
}
