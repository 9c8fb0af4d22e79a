/*
 * Names a project by id and name, and carries its delete flag as text.
 */
package com.dalrevia.dbdatalibrary.bean;

public class ProjectLocationBean {
    public String projectId;
    public String projectName;
    /**
     * "1" 可删除
     */
    public String deleteFlag;
}
