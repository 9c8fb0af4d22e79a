/*
 * Outer class and its static nested DataBean are both empty of members.
 */
package com.dalrevia.dbdatalibrary.bean;

public class HistoryFeedbackDetailBean {
    public static class DataBean {
    }
}
