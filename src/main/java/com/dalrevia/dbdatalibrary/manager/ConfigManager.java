/*
 * Keeps the list of enabled module names as one comma-joined string stored through SPUtils under
 * Constant.CONFIG_MODULES, and answers permission checks against it. saveConfigModule writes the
 * list, hasAuth reads and splits it, and delete resets it to empty. An empty stored value means no
 * module list has been saved, so hasAuth then allows every module. bAccessable works apart from
 * the stored list and looks only at the current project held by UserInfoManager.
 */
package com.dalrevia.dbdatalibrary.manager;

import android.text.TextUtils;

import com.dalrevia.dbdatalibrary.bean.ProjectBean;
import com.dalrevia.dbdatalibrary.db.DeviceDbManager.UserInfoManager;
import com.dalrevia.dbdatalibrary.sp.SPUtils;
import com.dalrevia.itlongutillibrary.Constant;
import com.dalrevia.itlongutillibrary.LogUtlils.WLog;
import com.dalrevia.itlongutillibrary.StringUtils;
import com.dalrevia.itlongutillibrary.UiUtils;

import java.util.ArrayList;

public class ConfigManager {

    /**
     *  function:开启权限控制
     */
    public static boolean hasAuth(String auth) {
        String modules = (String) SPUtils.get(UiUtils.getContext(), Constant.CONFIG_MODULES, "");
        WLog.i("拿存储=" + modules);
        // An empty value means no list was ever saved or it was cleared by delete, so every
        // permission is granted.
        if (TextUtils.isEmpty(modules)){
            return true;
        }
        // The saved string ends with a comma, and String.split drops trailing empty parts, so
        // "a,b," gives just ["a","b"].
        String modulesSplits[] = modules.split(",");
        for (String module : modulesSplits) {
            // auth must be non-null because equals is called on it; the match is exact and
            // case-sensitive.
            if (auth.equals(module)){
                WLog.i("看下有的权限=" + module);
                return true;
            }
        }
        return false;
    }

    /**
     *  function:获取配置模块并保存
     */
    public static void saveConfigModule(ArrayList<String> moduleList) {
        StringBuilder modules = new StringBuilder();
        for (String module : moduleList) {
            modules.append(module);
            modules.append(",");
        }
        WLog.i("看下存储=" + modules.toString());
        String temp = modules.toString();
        // An empty list would leave an empty string, which hasAuth reads as allow-all; storing a
        // non-empty marker makes hasAuth deny every normal module and makes isConfigModuleNull
        // return false.
        if (TextUtils.isEmpty(temp)) {
            temp = "无任何权限但是不能做空串处理";
        }
        SPUtils.put(UiUtils.getContext(), Constant.CONFIG_MODULES, temp);
    }

    /**
     *  function: 配置模块是否为空
     */
    public static boolean isConfigModuleNull() {
        return TextUtils.isEmpty((String) SPUtils.get(UiUtils.getContext(), Constant.CONFIG_MODULES, ""));
    }

    public static boolean bAccessable(){
        ProjectBean projectBean = UserInfoManager.Companion.getInstance().getProjectBean();

        // True only when a project is set and its projectMessage is empty by StringUtils.isEmpty.
        return  projectBean != null && StringUtils.isEmpty(projectBean.projectMessage);

    }

    /*
    * 删除存储的模块
    * */
    public static void delete(){
        // Writing an empty string puts hasAuth back into the allow-all state.
        SPUtils.put(UiUtils.getContext(), Constant.CONFIG_MODULES, "");
    }
}
