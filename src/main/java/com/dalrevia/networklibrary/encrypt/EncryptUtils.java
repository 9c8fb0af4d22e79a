/*
 * Builds request signatures by joining parameter values in key order, then the method name and a
 * fixed suffix, and hashes strings with MD5 as lowercase hex. getSortString produces the text to
 * sign through sortMapByKey, and getMD5 hashes it. response hashes a value joined with a token and
 * the same suffix.
 */
package com.dalrevia.networklibrary.encrypt;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * @Description: 加密工具类
 */
public class EncryptUtils {
    /**
     * Appended last by both getSortString and response.
     */
    private static final String md5Key = "";

    /*
     * 按键名排序后拼接参数值，再拼接 method 和密钥
     * */
    public static String getSortString(Map<String, Object> params, String method) {
        StringBuffer stringBuffer = new StringBuffer();

        // Keys only set the order and never enter the text. For example, {b=2, a=1, c=null} with
        // method "m" gives "12m" then the suffix, since the null value is skipped. A null or empty
        // map gives just the method and the suffix.
        params = sortMapByKey(params);
        if (params != null) {
            for (String key : params.keySet()) {
                if (params.get(key) == null) {
                    continue;
                }
                stringBuffer.append(params.get(key));
            }
        }

        return stringBuffer.toString() + "" + method + md5Key;
    }


    /*
     * 使用 Map按key进行排序
     * */
    public static Map<String, Object> sortMapByKey(Map<String, Object> map) {
        if (map == null || map.isEmpty()) {
            return null;
        }

        // Uppercase sorts before lowercase, so "B" comes before "a"; a null key makes the
        // comparator throw.
        Map<String, Object> sortMap = new TreeMap<String, Object>(new MapKeyComparator());

        sortMap.putAll(map);

        return sortMap;
    }

    /*
     * 获得 md5 加密字符串
     * */
    public static String getMD5(String string) {
        return DigestUtils.md5Hex(string);
    }

    /*
     *  获取拼接后的字符串
     * */
    public static String response(String md5Response, String token) {
        // md5Response, token and suffix are joined in that order before hashing.
        StringBuffer stringBuffer = new StringBuffer(md5Response);
        stringBuffer.append(token).append(md5Key);
        return getMD5(stringBuffer.toString());
    }

}
