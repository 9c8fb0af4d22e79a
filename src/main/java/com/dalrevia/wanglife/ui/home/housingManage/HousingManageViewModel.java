/*
 * Reports to a screen through four LiveData fields: a loading flag, toast text, the project list
 * and the result of a switch. getAllProject and switchProject each build a Form, which adds the
 * token, language and time to their own parameters and signs them with the endpoint path, and then
 * call the network service. The loading flag turns true before each request and false first in
 * every callback.
 */
package com.dalrevia.wanglife.ui.home.housingManage;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.dalrevia.dbdatalibrary.bean.ProjectLocationBean;
import com.dalrevia.dbdatalibrary.bean.UserInfoBean;
import com.dalrevia.dbdatalibrary.db.DeviceDbManager.UserInfoManager;
import com.dalrevia.networklibrary.encrypt.EncryptUtils;
import com.dalrevia.networklibrary.manager.NetworkCreator;
import com.dalrevia.networklibrary.observer.CustomObserver;
import com.dalrevia.networklibrary.respone.Response;
import com.dalrevia.networklibrary.schedulers.SchedulerProvider;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 小区列表：按位置加载，切换后把当前项目存入 UserInfoManager
 */
public class HousingManageViewModel extends ViewModel {
    protected final MutableLiveData<Boolean> showDiaglog = new MutableLiveData<>();
    protected final MutableLiveData<String> showToast = new MutableLiveData<>();
    protected final MutableLiveData<ArrayList<ProjectLocationBean>> projectBean = new MutableLiveData<>();
    protected final MutableLiveData<Boolean> switchProject = new MutableLiveData<>();

    public MutableLiveData<Boolean> getShowDiaglog() {
        return showDiaglog;
    }

    public MutableLiveData<String> getShowToast() {
        return showToast;
    }

    public MutableLiveData<ArrayList<ProjectLocationBean>> getProjectBean() {
        return projectBean;
    }

    public MutableLiveData<Boolean> getSwitchProject() {
        return switchProject;
    }

    public void getAllProject(String longitude, String latitude) {
        // Longitude and latitude go into the Form so the signature covers them, and the same
        // strings are also sent as plain arguments.
        Form form = new Form("longitude", longitude, "latitude", latitude);
        // token, language and createTime come from the same Form that produced the sign, so the
        // values sent match the values signed.
        loadProjects(NetworkCreator.getRequestService().getAllLocationProjects(form.token, longitude, latitude,
                form.language, form.createTime, form.sign("home/getAllLocationProjects")));
    }

    public void switchProject(final ProjectLocationBean bean) {
        // Only projectId is signed and sent; projectName is used only after a success.
        Form form = new Form("projectId", bean.projectId);
        showDiaglog.setValue(true);
        NetworkCreator.getRequestService().selectProject(form.token, form.language, form.createTime,
                form.sign("home/selectProject"), bean.projectId)
                .compose(SchedulerProvider.getInstance().<Response<String>>applySchedulers())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        showDiaglog.setValue(false);
                        // The stored user is read, changed and saved before switchProject becomes
                        // true, so an observer that reads UserInfoManager on true already sees the
                        // new project.
                        UserInfoBean user = UserInfoManager.getInstance().getUserInfoBean();
                        user.currentProjectId = bean.projectId;
                        user.currentProjectName = bean.projectName;
                        UserInfoManager.getInstance().saveUserInfoBean(user);
                        switchProject.setValue(true);
                    }

                    @Override
                    public void onFiled(String msg) {
                        showDiaglog.setValue(false);
                        showToast.setValue(msg);
                        // The stored user is left unchanged; false lets an observer tell a failed
                        // switch from the initial null value.
                        switchProject.setValue(false);
                    }
                });
    }

    /**
     * 项目列表请求：成功时更新 projectBean，失败时提示
     */
    protected void loadProjects(Observable<Response<ArrayList<ProjectLocationBean>>> request) {
        // Takes an already built request, so another list endpoint can reuse the same flag, toast
        // and empty-list handling.
        showDiaglog.setValue(true);
        request.compose(SchedulerProvider.getInstance().<Response<ArrayList<ProjectLocationBean>>>applySchedulers())
                .subscribe(new CustomObserver<ArrayList<ProjectLocationBean>>() {
                    @Override
                    public void onSuccess(ArrayList<ProjectLocationBean> projects) {
                        showDiaglog.setValue(false);
                        // Observers never get null from a success and can show an empty state; a
                        // failure leaves the previous list in place.
                        projectBean.setValue(projects == null ? new ArrayList<ProjectLocationBean>() : projects);
                    }

                    @Override
                    public void onFiled(String msg) {
                        showDiaglog.setValue(false);
                        showToast.setValue(msg);
                    }
                });
    }

    /**
     * 请求的公共字段 token、language、createTime，sign 为全部字段按键名排序后拼接接口名的 MD5
     */
    protected static class Form {
        /**
         * The token is taken from the stored user when the Form is built, language is the device
         * code such as "zh", and createTime is milliseconds since the epoch, as text.
         */
        public final String token = UserInfoManager.getInstance().getUserInfoBean().token;
        public final String language = Locale.getDefault().getLanguage();
        public final String createTime = String.valueOf(System.currentTimeMillis());
        private final Map<String, Object> params = new HashMap<>();

        public Form(String... keyValues) {
            // Field initializers have already run at this point, so the three common values put
            // into the map are the same ones that callers read from the fields.
            params.put("token", token);
            params.put("language", language);
            params.put("createTime", createTime);
            // Arguments are read as key, then value, e.g. ("projectId", "12") adds projectId=12. A
            // repeated key keeps its last value, and an odd count throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < keyValues.length; i += 2) {
                params.put(keyValues[i], keyValues[i + 1]);
            }
        }

        /**
         * method is the endpoint path, such as "home/selectProject"; each call rebuilds the string
         * from params, so repeated calls give the same sign.
         */
        public String sign(String method) {
            return EncryptUtils.getMD5(EncryptUtils.getSortString(params, method));
        }
    }
}
