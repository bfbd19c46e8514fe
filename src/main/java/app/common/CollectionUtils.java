/*
 * Helpers for clearing, emptiness checks and replacing a list's contents. A null collection or map
 * counts as empty, and clearing a null collection does nothing.
 */
package app.common;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 集合工具类
 */
public class CollectionUtils {

    /**
     * 使用该类来清空集合对象
     */
    public static <T extends Collection> void clearCollection(T collection) {
        if(collection != null && !collection.isEmpty()) {
            collection.clear();
        }
    }

    /**
     * 判断集合是否为空
     */
    public static <T extends Collection> boolean isCollectionEmpty(T collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 判断Map是否为空
     */
    public static <T extends Map> boolean isMapEmpty(T map) {
        return map == null || map.isEmpty();
    }

    /***
     * 拷贝集合中的子项
     */
    public static <E> void replaceList(List<E> dest, List<? extends E> source) {
        // dest must be non-null and is cleared first, so a null or empty source leaves it empty.
        // Example: dest [a, b] with source [c] gives [c]. Passing the same list as both leaves it
        // empty, because it is cleared before addAll.
        if (dest != null) {
            if (!dest.isEmpty()) {
                dest.clear();
            }
        } else {
            throw new RuntimeException("replaceList is not null");
        }
        if (!isCollectionEmpty(source)) {
            dest.addAll(source);
        }
    }

}
