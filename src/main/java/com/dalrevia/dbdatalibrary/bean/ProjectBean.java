/*
 * Project record whose date checks compare yyyy-MM-dd strings with today's date as plain text.
 * This works because zero-padded year-month-day text sorts in the same order as the dates it
 * names.
 */
package com.dalrevia.dbdatalibrary.bean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ProjectBean {
    public String projectId;
    public String projectName;
    /**
     * "1" 停用 "2" 冻结 "3" 欠费 "4" "5" 到期禁用
     */
    public String state;
    public String projectMessage;
    public String projectProperties;
    public String centerPhoneNo;
    /**
     * 使用期限，yyyy-MM-dd
     */
    public String startDate;
    public String endDate;

    /**
     * True only when endDate is set and today sorts after it; on the end date itself compareTo
     * gives 0, so that last day still counts as valid.
     */
    public boolean isOverdue() {
        return endDate != null && !endDate.isEmpty() && today().compareTo(endDate) > 0;
    }

    /**
     * True only while today sorts before startDate; a null or empty startDate counts as already
     * started.
     */
    public boolean isEffectiveNoStart() {
        return startDate != null && !startDate.isEmpty() && today().compareTo(startDate) < 0;
    }

    /**
     * Builds a new formatter on each call and uses the device's default time zone for today's
     * date.
     */
    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
