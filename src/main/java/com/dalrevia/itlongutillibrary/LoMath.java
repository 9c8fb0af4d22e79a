/*
 * Rounds half up to the nearest int, so 2.5f becomes 3 and -2.5f becomes -2.
 */
package com.dalrevia.itlongutillibrary;

public class LoMath {
    public static int float2int(float value) {
        return Math.round(value);
    }
}
