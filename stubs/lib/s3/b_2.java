// Stand-in for Facebook SDK model weights (R8 name): only the members app/callbacks call.
package s3;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public b_2(Map<String, ?> weights) {}
    public static Map<String, String> a() { return new HashMap<>(); }
}
