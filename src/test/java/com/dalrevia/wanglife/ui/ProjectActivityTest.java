package com.dalrevia.wanglife.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrevia.dbdatalibrary.bean.ProjectLocationBean;
import com.dalrevia.dbdatalibrary.sp.SPUtils;
import com.dalrevia.wanglife.App;
import com.dalrevia.wanglife.R;
import com.dalrevia.wanglife.ui.home.housingManage.HouseCertificationFragment;
import com.dalrevia.wanglife.ui.home.housingManage.HousingManageListFragment;
import com.dalrevia.wanglife.ui.home.housingManage.HousingManageViewModel;
import com.dalrevia.wanglife.ui.scene.SceneManageViewModel;
import com.dalrevia.networklibrary.config.ConfigPath;
import com.dalrevia.networklibrary.manager.NetworkCreator;
import com.i.HousingManageFragment;
import com.i.SceneManageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import stub.StandInServer;

/**
 * Starts the app through its launcher against the server stand-in (or the server that the system
 * property wanglife.baseUrl names) and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectActivityTest {
    private StandInServer server;

    @Before
    public void pointAtServer() throws Exception {
        String url = System.getProperty("wanglife.baseUrl");
        if (url == null) {
            server = new StandInServer(0);
            url = server.getUrl();
        }
        SPUtils.put(App.mContext, App.BASE_URL, url);
        NetworkCreator.rebuildRequestService();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private static Activity launch(boolean housing) {
        ActivityController<ProjectActivity> controller = Robolectric.buildActivity(ProjectActivity.class,
                new Intent().putExtra(ProjectActivity.EXTRA_HOUSING, housing)).setup();
        for (int i = 0; i < 50 && ShadowToast.shownToastCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return controller.get();
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static Fragment top(Activity activity) {
        return ((ProjectActivity) activity).getTopFragment();
    }

    private static ProjectLocationBean project(String id, String name, String deleteFlag) {
        ProjectLocationBean bean = new ProjectLocationBean();
        bean.projectId = id;
        bean.projectName = name;
        bean.deleteFlag = deleteFlag;
        return bean;
    }

    @Test
    public void launcherOpensProjectManagementAndLoadsWithoutAFix() {
        Activity activity = launch(false);
        String screen = texts(activity.findViewById(android.R.id.content));
        System.out.println("screen: " + screen + " toast: " + ShadowToast.getTextOfLatestToast());
        assertTrue(top(activity) instanceof SceneManageFragment);
        assertTrue(screen.contains("项目管理"));
        // no location permission: the button to the settings shows, and the list request goes out
        // without coordinates and reports its outcome
        assertEquals(View.VISIBLE, activity.findViewById(R.id.se_project_btn).getVisibility());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(ConfigPath.getBaseUrl(), SPUtils.get(App.mContext, App.BASE_URL, ""));
    }

    @Test
    public void projectListShowsRowsOrTheEmptyState() {
        Activity activity = launch(false);
        SceneManageFragment fragment = (SceneManageFragment) top(activity);
        SceneManageViewModel model = ViewModelProviders.of(fragment).get(SceneManageViewModel.class);
        RecyclerView rv = activity.findViewById(R.id.rv);

        model.getProjectBean().setValue(new ArrayList<ProjectLocationBean>());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_housing_v).getVisibility());
        assertEquals(2, rv.getAdapter().getItemCount());

        model.getProjectBean().setValue(new ArrayList<>(Arrays.asList(project("1", "ABCDEFGHIJKL", "1"), project("2", "B", "0"))));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_housing_v).getVisibility());
        assertEquals(4, rv.getAdapter().getItemCount());
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        assertTrue(texts(rv).contains("ABCDE...HIJKL"));
    }

    @Test
    public void aSwitchedProjectEndsTheScreenWithResult10139() {
        Activity activity = launch(false);
        ViewModelProviders.of(top(activity)).get(SceneManageViewModel.class).getSwitchProject().setValue(true);
        assertEquals(10139, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedLocationPermissionShowsAToast() {
        Activity activity = launch(false);
        top(activity).onRequestPermissionsResult(2, new String[]{"android.permission.ACCESS_COARSE_LOCATION"},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.toast_location_tourist_permission_denied_main), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void housingExtraOpensCommunityManagementAndSavesAutoSwitch() {
        Activity activity = launch(true);
        HousingManageFragment fragment = (HousingManageFragment) top(activity);
        assertTrue(texts(activity.findViewById(android.R.id.content)).contains("小区管理"));
        ViewModelProviders.of(fragment).get(HousingManageViewModel.class).getProjectBean()
                .setValue(new ArrayList<>(Arrays.asList(project("1", "A", "1"), project("2", "B", "0"))));
        RecyclerView rv = activity.findViewById(R.id.rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        CheckBox autoSwitch = rv.findViewById(R.id.cb_auto_switch_project);
        assertTrue(autoSwitch.isChecked());
        autoSwitch.performClick();
        assertFalse((Boolean) SPUtils.get(App.mContext, "house_auto_switch_project", true));
    }

    @Test
    public void childScreensOpenAboveTheirCallerAndBackReturns() {
        Activity activity = launch(true);
        HousingManageFragment housing = (HousingManageFragment) top(activity);
        // an empty list shows the unauthorised page, whose button opens house certification
        ViewModelProviders.of(housing).get(HousingManageViewModel.class).getProjectBean().setValue(new ArrayList<ProjectLocationBean>());
        activity.findViewById(R.id.btn_no_project).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(top(activity) instanceof HouseCertificationFragment);
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(top(activity) == housing);
        // the title bar's right text opens the records
        activity.findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(top(activity) instanceof HousingManageListFragment);
    }

    @Test
    public void typedSearchRunsOnceAfterTheDebounceAndKeepsTheListState() throws Exception {
        Activity activity = launch(false);
        SceneManageViewModel model = ViewModelProviders.of(top(activity)).get(SceneManageViewModel.class);
        model.getProjectBean().setValue(new ArrayList<>(Arrays.asList(project("1", "A", "1"), project("2", "B", "0"))));
        RecyclerView rv = activity.findViewById(R.id.rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        EditText search = rv.findViewById(R.id.ih_scene_name);
        int toasts = ShadowToast.shownToastCount();
        search.setText("a");
        search.setText("ab");
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertEquals(toasts, ShadowToast.shownToastCount());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        for (int i = 0; i < 50 && ShadowToast.shownToastCount() == toasts; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // while a search is active an empty result keeps the empty state hidden
        model.getProjectBean().setValue(new ArrayList<ProjectLocationBean>());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_housing_v).getVisibility());
    }

    @Test
    public void backFromTheTitleBarReportsAChangedProjectWhenNeeded() {
        Activity activity = launch(false);
        ViewModelProviders.of(top(activity)).get(SceneManageViewModel.class).needSetR = true;
        activity.findViewById(R.id.ll_back).performClick();
        assertEquals(10139, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
