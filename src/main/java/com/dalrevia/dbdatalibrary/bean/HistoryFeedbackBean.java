/*
 * Empty outer class with an empty static nested DataBean; neither declares any fields.
 */
package com.dalrevia.dbdatalibrary.bean;

public class HistoryFeedbackBean {
    public static class DataBean {
    }
}
