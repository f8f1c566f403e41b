// Stand-in for media3 Player (R8 name): only the members app/callbacks call.
package x0;

import java.util.List;

public class v_2 {
    public interface b_2 { default void q(List<?> cues) {} }
}
