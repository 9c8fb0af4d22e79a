/*
 * Wraps a list of colour entries, each holding one color string.
 */
package com.dalrevia.dbdatalibrary.bean;

import java.util.List;

public class SkinColorBean {
    public List<ColorBean> data;

    public static class ColorBean {
        public String color;
    }
}
