/*
 * Keeps the signed-in user and the current project as single JSON rows under the fixed key
 * "current" in the user and project tables. Every getter reads the database afresh, so a save is
 * visible to the next read without any in-memory copy. The current project id comes from the user
 * record, not from the saved project.
 */
package com.dalrevia.dbdatalibrary.db.DeviceDbManager;

import com.dalrevia.dbdatalibrary.bean.ProjectBean;
import com.dalrevia.dbdatalibrary.bean.UserInfoBean;
import com.dalrevia.dbdatalibrary.db.sql.ProjectSQL;
import com.dalrevia.dbdatalibrary.db.sql.UserSQL;

/**
 * 当前用户和当前项目，存于用户表与工程表
 */
public class UserInfoManager {
    /**
     * One fixed key for both tables, so each table holds at most one such row.
     */
    private static final String CURRENT = "current";
    private static final UserInfoManager INSTANCE = new UserInfoManager();

    public static UserInfoManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the same singleton as the outer getInstance, reached through a nested Companion
     * class.
     */
    public static final class Companion {
        public static UserInfoManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 未存储时返回空的用户
     */
    public UserInfoBean getUserInfoBean() {
        UserInfoBean bean = JsonStore.get(UserSQL.TABLE, CURRENT, UserInfoBean.class);
        // Callers need no null check on the bean itself, but every field of the fallback bean is
        // null.
        return bean == null ? new UserInfoBean() : bean;
    }

    public void saveUserInfoBean(UserInfoBean bean) {
        JsonStore.put(UserSQL.TABLE, CURRENT, bean);
    }

    public ProjectBean getProjectBean() {
        // Unlike the user getter, this returns null when no project has been saved.
        return JsonStore.get(ProjectSQL.TABLE, CURRENT, ProjectBean.class);
    }

    public void saveProjectBean(ProjectBean bean) {
        JsonStore.put(ProjectSQL.TABLE, CURRENT, bean);
    }

    public String getCurrentProjectId() {
        String id = getUserInfoBean().currentProjectId;
        // Maps a missing id to an empty string, so callers always receive a non-null value.
        return id == null ? "" : id;
    }

    public String getUserType() {
        // Gives null when no user is stored or the stored user has no type.
        return getUserInfoBean().userType;
    }
}
