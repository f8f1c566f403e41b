// Stand-in for kotlin EmptyList (R8 name): only the members app/callbacks call.
package ob;

import java.util.Collections;
import java.util.List;

public class F_2 {
    public static final List<Object> c = Collections.emptyList();
}
