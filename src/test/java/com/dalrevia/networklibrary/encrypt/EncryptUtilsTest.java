/*
 * Checks getSortString, which joins values in key order and skips nulls before appending the path:
 * createTime "1", then token "t", then "login" gives "1tlogin". Also checks that response is the
 * MD5 of the data followed by the time.
 */
package com.dalrevia.networklibrary.encrypt;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class EncryptUtilsTest {
    @Test
    public void signJoinsValuesInKeyOrderAndSkipsNulls() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", "t");
        params.put("createTime", "1");
        params.put("language", null);
        assertEquals("1tlogin", EncryptUtils.getSortString(params, "login"));
        assertEquals(EncryptUtils.getMD5("{}123"), EncryptUtils.response("{}", "123"));
    }
}
