package tide.juyun.com.utils;

import java.util.Collection;

/**
 * List checks that treat null as empty.
 */
public class ListUtil {
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }
}
