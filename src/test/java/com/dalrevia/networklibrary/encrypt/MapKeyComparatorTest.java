/*
 * Checks that MapKeyComparator, used as a TreeMap comparator, orders keys alphabetically
 * (createTime, language, token) whatever the insertion order.
 */
package com.dalrevia.networklibrary.encrypt;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.TreeMap;
import org.junit.Test;

public class MapKeyComparatorTest {
    @Test
    public void ordersKeysByName() {
        TreeMap<String, String> map = new TreeMap<>(new MapKeyComparator());
        map.put("token", "t");
        map.put("createTime", "c");
        map.put("language", "l");
        assertEquals(Arrays.asList("createTime", "language", "token"), Arrays.asList(map.keySet().toArray()));
    }
}
