/*
 * Works out an integer permission state for the current user and, for states that block the user,
 * shows a toast that explains the block. hasAuth() reads the stored user and hands it to
 * hasAuth(UserInfoBean), which checks login, project restrictions and device data. hasAuth(String)
 * instead checks the project and then a named config item. ClickHasAuth picks one of the two by
 * whether a config is given and passes the code to show, which turns it into a pass/fail boolean.
 * The two checkers test the same restrictions in different orders, so the same data can yield
 * different codes: a project with state "3" that is also overdue gives 15 from the first and 6
 * from the second.
 */
package me.yokeyword;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;

import com.dalrevia.dbdatalibrary.bean.HomeDeviceListsBean;
import com.dalrevia.dbdatalibrary.bean.ProjectBean;
import com.dalrevia.dbdatalibrary.bean.UserInfoBean;
import com.dalrevia.dbdatalibrary.db.DeviceDbManager.DeviceDBManager;
import com.dalrevia.dbdatalibrary.db.DeviceDbManager.UserInfoManager;
import com.dalrevia.dbdatalibrary.manager.ConfigManager;
import com.dalrevia.dbdatalibrary.utils.UserTypeUtils;
import com.dalrevia.itlongutillibrary.LogUtlils.WLog;
import com.dalrevia.itlongutillibrary.SceneUtils;
import com.dalrevia.itlongutillibrary.ToastUtils;
import com.dalrevia.itlongutillibrary.UiUtils;

public class PermissionQueryUtils {
    /**
     * show compares these codes with ==. hasAuth(String) can return codes 1 and 2, and only
     * hasAuth(UserInfoBean) returns the login codes 10 to 13.
     */
    public static int STATE_OK = 0;             //都没有限制
    public static int STATE_UN_AUTHOR = 1;      //未授权
    public static int STATE_UN_CONFIG = 2;      //无权限
    public static int STATE_FORBIDDEN = 3;      //停用
    public static int STATE_FREEZE = 4;         //冻结
    public static int STATE_ARREARAGE = 5;      //物业欠费逾期
    public static int STATE_ITL_ARREARAGE = 6;  //项目欠费状态
    public static int STATE_ITL_ARREARAGE_FORBIDDEN = 7;  //项目到期全禁用状态
    public static int STATE_ITL_ARREARAGE_FORBIDDEN_2 = 8;  //项目到期全禁用状态
    public static int STATE_ITL_VALIDITY_FORBIDDEN = 15;  //项目使用期限到期禁用状态
    public static int STATE_NOT_START_ITL_VALIDITY_FORBIDDEN = 16;  //项目使用期限未开始生效禁用状态
    public static int STATE_UNLOGIN = 10;       //未登录
    public static int STATE_LOGIN_NONE = 11;    //已登录 项目为null
    public static int STATE_LOGIN_COMMUNITY = 12;//已登录 物业 无授权信息
    public static int STATE_LOGIN_OTHER = 13;   //已登录 非物业 无授权信息

    /**
     * 所有的点击事件都要添加过滤 所有 权限限制(未授权 未登录 用于通用的判断)
     */
    public static int hasAuth() {
        // The bean is fetched fresh from the UserInfoManager singleton on every call, so the
        // result always reflects the currently stored login.
        UserInfoBean userBean = UserInfoManager.Companion.getInstance().getUserInfoBean();
        return hasAuth(userBean);
    }

    public static int hasAuth(UserInfoBean bean) {
        // A project counts as chosen if either its id or its name is present. With both empty, a
        // tourist login gives 10 and any other login gives 11.
        if (TextUtils.isEmpty(bean.currentProjectId) && TextUtils.isEmpty(bean.currentProjectName)) {
            if (UserTypeUtils.isTouristLogin()) {
                return STATE_UNLOGIN;
            }
            return STATE_LOGIN_NONE;
        }

        // The project is read from the manager, not from the bean that was passed in, so the
        // project checks always use the stored current project.
        ProjectBean projectBean = UserInfoManager.Companion.getInstance().getProjectBean();
        WLog.i("当前项目=" + projectBean.toString() + "当前项目bean:" + bean.toString());
        // Disabled ("1") and frozen ("2") take priority, then the validity-date checks, then the
        // arrears states "3" to "5". For example, state "4" on an overdue project returns 15, not
        // 7.
        if (projectBean.state.equals("1")) {
            return STATE_FORBIDDEN;
        } else if (projectBean.state.equals("2")) {
            return STATE_FREEZE;
        } else if (projectBean.isOverdue()) {
            return STATE_ITL_VALIDITY_FORBIDDEN;
        } else if (projectBean.isEffectiveNoStart()) {
            return STATE_NOT_START_ITL_VALIDITY_FORBIDDEN;
        } else if (projectBean.state.equals("3")) {
            return STATE_ITL_ARREARAGE;
        } else if (projectBean.state.equals("4")) {
            return STATE_ITL_ARREARAGE_FORBIDDEN;
        } else if (projectBean.state.equals("5")) {
            return STATE_ITL_ARREARAGE_FORBIDDEN_2;
        } else if (bean.forbidden.equals("1")) {
            return STATE_ARREARAGE;
        } else {
            // Any door or lift device means OK whatever the address. With no devices, an owner
            // address of "0" yields 12 when the project type is "0" and 13 otherwise. For example,
            // empty lists, address "0" and type "1" give 13, and any other address falls back to
            // OK.
            HomeDeviceListsBean deviceBean = DeviceDBManager.getInstance().getHomeDeviceListsBean();
            if (deviceBean != null
                    && ((deviceBean.doorAry != null && deviceBean.doorAry.size() != 0)
                    || (deviceBean.liftAry != null && deviceBean.liftAry.size() != 0))) {
                return STATE_OK;
            } else if ("0".equals(bean.currentOwnerAddress)) {
                if ("0".equals(bean.currentProjectType)) {
                    return STATE_LOGIN_COMMUNITY;//物业
                } else {
                    return STATE_LOGIN_OTHER;//非物业
                }
            } else {
                return STATE_OK;
            }

        }
    }

    /**
     * 对指定配置项的鉴权
     * 1 未授权
     * 2 无权限
     * 3 停用
     * 4 冻结
     * 5 欠费逾期
     */
    public static int hasAuth(String config) {
        // Both beans are read up front. The project bean is used only after the config check
        // passes.
        UserInfoBean userBean = UserInfoManager.Companion.getInstance().getUserInfoBean();
        ProjectBean projectBean = UserInfoManager.Companion.getInstance().getProjectBean();
        // With no chosen project this returns 1 (unauthorized), not the login codes from the bean
        // variant.
        if (TextUtils.isEmpty(userBean.currentProjectName) && TextUtils.isEmpty(userBean.currentProjectId)) {
            return STATE_UN_AUTHOR;
        } else {
            // The config check comes before the project state, so a missing config reports 2 even
            // when the project is disabled.
            if (!ConfigManager.hasAuth(config)) {
                return STATE_UN_CONFIG;
            } else {
                if (projectBean.state.equals("1")) {
                    //项目禁用
                    return STATE_FORBIDDEN;
                } else if (projectBean.state.equals("2")) {
                    //项目冻结
                    return STATE_FREEZE;
                } else if (userBean.forbidden.equals("1")) {
                    //物业欠费逾期的
                    return STATE_ARREARAGE;
                } else if (projectBean.state.equals("3")) {
                    //项目欠费状态
                    return STATE_ITL_ARREARAGE;
                } else if (projectBean.state.equals("4")) {
                    //项目到期全禁用状态
                    return STATE_ITL_ARREARAGE_FORBIDDEN;
                } else if (projectBean.state.equals("5")) {
                    //项目到期全禁用状态
                    return STATE_ITL_ARREARAGE_FORBIDDEN_2;
                } else if (projectBean.isOverdue()) {
                    //使用期限到期禁用状态
                    return STATE_ITL_VALIDITY_FORBIDDEN;
                } else if (projectBean.isEffectiveNoStart()) {
                    //使用期限未生效禁用状态
                    return STATE_NOT_START_ITL_VALIDITY_FORBIDDEN;
                } else {
                    return STATE_OK;
                }
            }
        }
    }

    /**
     * A null or empty config selects the general check. The varargs list holds extra states the
     * caller accepts. For example, ClickHasAuth(activity, null, STATE_LOGIN_NONE) returns true
     * with no toast when no project is chosen.
     */
    public static boolean ClickHasAuth(FragmentActivity context, String config, int... passStates) {
        int state;
        if (TextUtils.isEmpty(config)) {
            state = hasAuth();
        } else {
            state = hasAuth(config);
        }
        Log.i("yang", "---> ClickHasAuth state:" + state);
        return show(context, state, passStates);
    }

    /**
     * 展示
     *
     * @param state 鉴权状态
     * @param passStates 视为通过的状态
     */
    public static boolean show(FragmentActivity context, int state, int... passStates) {
        WLog.d("鉴权结果=" + state);
        // OK returns at once, before the caller's accepted states are scanned.
        if (state == STATE_OK) {
            return true;
        }
        // Any state the caller listed in passStates passes silently, even one that would otherwise
        // toast.
        for (int passState : passStates) {
            Log.i("yang", "---> ClickHasAuth i:" + passState);
            if (state == passState)
                return true;
        }

        Log.i("SUR", "" + state);
        // Each blocking state shows its message and falls through to return false. A code matched
        // by no branch returns false with no toast.
        if (state == STATE_UN_AUTHOR) {
            //未授权
            ToastUtils.INSTANCE.showToast(UiUtils.getContext(), "您的账号没有对应的区域信息，请先进行授权认证，或联系物业添加" + SceneUtils.getAdminString(UserInfoManager.Companion.getInstance().getUserInfoBean().currentProjectType) + "信息，谢谢！");
        } else if (state == STATE_UN_CONFIG) {
            //无权限
            ToastUtils.INSTANCE.showToast(UiUtils.getContext(), "您暂无使用权限，请联系管理处");
        } else if (state == STATE_FORBIDDEN) {
            //项目禁用
            ToastUtils.INSTANCE.showToast(UiUtils.getContext(), "您暂无使用权限，请联系管理处");
        } else if (state == STATE_FREEZE) {
            //项目冻结
            ToastUtils.INSTANCE.showToast(UiUtils.getContext(), "您暂无使用权限，请联系管理处");
        } else if (state == STATE_ARREARAGE) {
            //逾期
            ToastUtils.INSTANCE.showToast(UiUtils.getContext(), "您有物业欠费逾期，该功能暂时无法使用");
        } else if (state == STATE_ITL_ARREARAGE_FORBIDDEN) {
            //项目到期全禁用状态
            ToastUtils.INSTANCE.showToast(UiUtils.getContext(), "您所在项目设备已过期！部分功能无法正常使用，请联系物业管理员。");
        } else if (state == STATE_ITL_ARREARAGE_FORBIDDEN_2) {
            //项目到期全禁用状态
            ToastUtils.INSTANCE.showToast(UiUtils.getContext(), "您所在项目设备已过期！部分功能无法正常使用，请联系物业管理员。");
        } else if (state == STATE_ITL_VALIDITY_FORBIDDEN) {
            //使用期限禁用状态
            ToastUtils.INSTANCE.showToast(UiUtils.getContext(), "您的使用有效期已过");
        } else if (state == STATE_NOT_START_ITL_VALIDITY_FORBIDDEN) {
            //使用期限未生效禁用状态
            ToastUtils.INSTANCE.showToast(UiUtils.getContext(), "您的使用有效期暂未生效");
        } else if (state == STATE_ITL_ARREARAGE) {
            //欠费状态
            return true;
        } else if (state == STATE_UNLOGIN) {
            ToastUtils.INSTANCE.showToast(UiUtils.getContext(), "您未登录");
        } else if (state == STATE_LOGIN_NONE) {
            ToastUtils.INSTANCE.showToast(UiUtils.getContext(), "请先选择项目");
        } else if (state == STATE_LOGIN_COMMUNITY) {
            ToastUtils.INSTANCE.showToast(UiUtils.getContext(), "您未进行授权认证");
        } else if (state == STATE_LOGIN_OTHER) {
            ToastUtils.INSTANCE.showToast(UiUtils.getContext(), "您未进行授权认证");
        }
        // Reached by every toast branch and by unknown codes, so the click should be blocked.
        return false;
    }


}
