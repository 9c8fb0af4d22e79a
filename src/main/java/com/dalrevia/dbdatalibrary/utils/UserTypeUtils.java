/*
 * Reports the login kind and the project kind by comparing values from UserInfoManager with the
 * codes "0" (account) and "1" (tourist).
 */
package com.dalrevia.dbdatalibrary.utils;

import com.dalrevia.dbdatalibrary.db.DeviceDbManager.UserInfoManager;

public class UserTypeUtils {
    // 账户登录
    public static final String REGISTERED_USER = "0";
    // 游客登录
    public static final String TOURIST_USER = "1";

    /**
     * 游客登录
     */
    public static boolean isTouristLogin() {
        // Any other user type, including null, makes both this check and isRegisteredLogin return
        // false.
        if (TOURIST_USER.equals(UserInfoManager.Companion.getInstance().getUserType())) {
            return true;
        }
        return false;

    }

    /**
     * 账户登录
     */
    public static boolean isRegisteredLogin() {
        if (REGISTERED_USER.equals(UserInfoManager.Companion.getInstance().getUserType())) {
            return true;
        }
        return false;
    }

    /**
     * 当前项目是否为游客项目
     */
    public static boolean isTouristProject() {
        // getProjectBean() is dereferenced directly, so a current project must be set before this
        // is called.
        if (TOURIST_USER.equals(UserInfoManager.Companion.getInstance().getProjectBean().projectProperties)) {
            return true;
        }
        return false;
    }
}
