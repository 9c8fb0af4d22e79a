/*
 * Adds project search, project deletion and a selection check to the inherited project list view
 * model. Both requests build a signed Form. A search goes through the inherited loadProjects. A
 * deletion replaces the inherited projectBean list with a filtered copy instead of reloading it,
 * and clears the stored current project if that project was removed. needOtuSelectDev reads that
 * list together with the projects picked during search.
 */
package com.dalrevia.wanglife.ui.scene;

import com.dalrevia.dbdatalibrary.bean.ProjectLocationBean;
import com.dalrevia.dbdatalibrary.bean.UserInfoBean;
import com.dalrevia.dbdatalibrary.db.DeviceDbManager.UserInfoManager;
import com.dalrevia.dbdatalibrary.sp.SPUtils;
import com.dalrevia.itlongutillibrary.UiUtils;
import com.dalrevia.networklibrary.manager.NetworkCreator;
import com.dalrevia.networklibrary.observer.CustomObserver;
import com.dalrevia.networklibrary.respone.Response;
import com.dalrevia.networklibrary.schedulers.SchedulerProvider;
import com.dalrevia.wanglife.ui.home.housingManage.HousingManageViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目管理：在小区列表之外可按名称搜索和删除项目
 */
public class SceneManageViewModel extends HousingManageViewModel {
    /**
     * 删除了当前项目，返回时需通知调用方项目已变
     */
    public boolean needSetR;
    /**
     * Starts empty, so needOtuSelectDev works before any search has been made.
     */
    private List<ProjectLocationBean> searchProjectData = new ArrayList<>();

    public void searchProjects(String longitude, String latitude, String name) {
        Form form = new Form("longitude", longitude, "latitude", latitude, "projectName", name);
        // The response is handled by the inherited loadProjects, which fills the same list that
        // deleteHouse filters.
        loadProjects(NetworkCreator.getRequestService().searchProjects(form.token, longitude, latitude, name,
                form.language, form.createTime, form.sign("home/getAllLocationProjects")));
    }

    public void deleteHouse(final ProjectLocationBean bean) {
        Form form = new Form("projectId", bean.projectId);
        // Both callbacks hide the dialog again, on success and on failure.
        showDiaglog.setValue(true);
        NetworkCreator.getRequestService().deleteProject(form.createTime, form.token, form.language,
                form.sign("home/deleteProject"), bean.projectId)
                .compose(SchedulerProvider.getInstance().<Response<String>>applySchedulers())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        showDiaglog.setValue(false);
                        UserInfoBean user = UserInfoManager.getInstance().getUserInfoBean();
                        // The stored user changes only when the removed project is the current
                        // one; needSetR then tells the caller on return that the current project
                        // is gone.
                        if (bean.projectId.equals(user.currentProjectId)) {
                            user.currentProjectId = null;
                            user.currentProjectName = null;
                            UserInfoManager.getInstance().saveUserInfoBean(user);
                            needSetR = true;
                        }
                        // The new list is a copy, so observers get a new value. Every entry with
                        // the deleted id is dropped and the rest keep their order, so ids [1,2,3]
                        // become [1,3] after deleting 2.
                        ArrayList<ProjectLocationBean> projects = new ArrayList<>();
                        for (ProjectLocationBean project : projectBean.getValue()) {
                            if (!project.projectId.equals(bean.projectId)) {
                                projects.add(project);
                            }
                        }
                        projectBean.setValue(projects);
                    }

                    @Override
                    public void onFiled(String msg) {
                        showDiaglog.setValue(false);
                        showToast.setValue(msg);
                    }
                });
    }

    /**
     * 搜索时点选的项目
     */
    public void setSearchProjectDate(List<ProjectLocationBean> projects) {
        // The list is copied, so later changes to the caller's list leave the stored picks alone.
        searchProjectData = new ArrayList<>(projects);
    }

    /**
     * 开启自动切换且当前项目不在已加载或搜索点选的项目中时，列表第一项按选中显示
     */
    public boolean needOtuSelectDev(String projectId) {
        // If the auto-switch preference is off, the answer is always false; a preference that was
        // never stored counts as on.
        if (!(Boolean) SPUtils.get(UiUtils.getContext(), "house_auto_switch_project", true)) {
            return false;
        }
        // With current id 7, loaded ids [5,7] give false; loaded ids [5,6] and no search picks
        // give true.
        return !contains(searchProjectData, projectId) && !contains(projectBean.getValue(), projectId);
    }

    /**
     * A null list contains nothing, and a null projectId matches no entry because
     * String.equals(null) is false.
     */
    private static boolean contains(List<ProjectLocationBean> projects, String projectId) {
        if (projects != null) {
            for (ProjectLocationBean project : projects) {
                if (project.projectId.equals(projectId)) {
                    return true;
                }
            }
        }
        return false;
    }
}
