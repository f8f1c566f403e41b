// Stand-in for Facebook SDK remote service wrapper (R8 name): only the members app/callbacks call.
package t3;

import java.util.List;

public class c_2 {
    public enum a_2 { MOBILE_APP_INSTALL }
    public static final c_2 a = new c_2();
    public void c(a_2 type, String applicationId, List<?> events) {}
}
