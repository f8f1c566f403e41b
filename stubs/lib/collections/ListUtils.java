// Stand-in for kotlin collections sort: only the members app/callbacks call.
package collections;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListUtils {
    public static <T> void sort(List<T> list, Comparator<? super T> comparator) { Collections.sort(list, comparator); }
}
