/*
 * Current user's record, saved and read back as JSON by UserInfoManager; codes such as userType
 * and forbidden are kept as strings.
 */
package com.dalrevia.dbdatalibrary.bean;

public class UserInfoBean {
    public String userId;
    public String userType;
    public String token;
    public String currentProjectId;
    public String currentProjectName;
    /**
     * 项目类型 "0" 物业
     */
    public String currentProjectType;
    public String currentOwnerAddress;
    /**
     * "1" 物业欠费逾期
     */
    public String forbidden;
}
