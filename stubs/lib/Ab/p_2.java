// Stand-in for kotlin Function5 (R8 name): only the members app/callbacks call.
package Ab;

public interface p_2 {
    default Object r(Object a, Object b, Object c, Object d, Object e) { return null; }
}
