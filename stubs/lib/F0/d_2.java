// Stand-in for a Facebook SDK download callback (R8 name): only the members app/callbacks call.
package F0;

import java.io.File;

public class d_2 implements r3.f_2.a_2 {
    public d_2(Object model, Object rule) {}
    public void b(File file) {}
}
