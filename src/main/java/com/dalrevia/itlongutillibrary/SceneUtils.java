/*
 * Picks a role word from the project type string; null or any value other than "0" gets the
 * non-community wording.
 */
package com.dalrevia.itlongutillibrary;

/**
 * 按项目类型给出身份称呼：物业项目（"0"）为业主/家属，其他项目为管理员/员工
 */
public class SceneUtils {
    private static final String COMMUNITY_PROJECT = "0";

    public static String getAdminString(String projectType) {
        return COMMUNITY_PROJECT.equals(projectType) ? "业主" : "管理员";
    }

    public static String getUserString1(String projectType) {
        return COMMUNITY_PROJECT.equals(projectType) ? "家属" : "员工";
    }
}
