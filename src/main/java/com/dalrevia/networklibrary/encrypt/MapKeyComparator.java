/*
 * Orders strings by String.compareTo, that is by UTF-16 code units, so "Z" sorts before "a"; a
 * null first argument throws NullPointerException.
 */
package com.dalrevia.networklibrary.encrypt;

import java.util.Comparator;

/**
 * @Description: 比较器类    比较规则：按照参数名字的字母顺序排列
 */
class MapKeyComparator implements Comparator<String> {
    @Override
    public int compare(String str1, String str2) {
        return str1.compareTo(str2);
    }
}
