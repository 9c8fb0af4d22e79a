/*
 * Drives ProjectActivity end to end under Robolectric. Each test points the app's base URL at a
 * server, launches the activity in scene mode or housing mode, waits for the list to load, then
 * checks rows, icons, stored user data, toasts and result codes. pointAtServer must run before any
 * launch: it stores the URL, rebuilds the request service and clears the location helper's cached
 * fix, so nothing from an earlier test carries over. The helpers poll the main looper until a
 * condition holds, lay out the RecyclerView so they can read its rows, and walk the view tree for
 * visible text.
 */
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
import com.dalrevia.dbdatalibrary.bean.UserInfoBean;
import com.dalrevia.dbdatalibrary.db.DeviceDbManager.UserInfoManager;
import com.dalrevia.dbdatalibrary.sp.SPUtils;
import com.dalrevia.wanglife.App;
import com.dalrevia.wanglife.R;
import com.dalrevia.wanglife.ui.home.housingManage.HouseCertificationFragment;
import com.dalrevia.wanglife.ui.home.housingManage.HousingManageListFragment;
import com.dalrevia.wanglife.ui.scene.SceneManageViewModel;
import com.dalrevia.networklibrary.config.ConfigPath;
import com.dalrevia.networklibrary.manager.NetworkCreator;
import com.i.HousingManageFragment;
import com.i.SceneManageFragment;

import cn.jiguang.commons.location.KvStorage;
import cn.jiguang.commons.location.LocationHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stub.StandInServer;

/**
 * Starts the app through its launcher against the server stand-in (or the server that the system
 * property wanglife.baseUrl names) and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectActivityTest {
    /**
     * Null when the base URL comes from the system property, in which case stopServer has nothing
     * to stop.
     */
    private StandInServer server;

    @Before
    public void pointAtServer() throws Exception {
        String url = System.getProperty("wanglife.baseUrl");
        if (url == null) {
            server = new StandInServer(0);
            url = server.getUrl();
        }
        // The URL is stored first and the service is rebuilt afterwards, so requests made after
        // this point go to it and not to the URL a previous test left behind.
        SPUtils.put(App.mContext, App.BASE_URL, url);
        NetworkCreator.rebuildRequestService();
        // no fix of an earlier test is kept in memory
        Field cached = LocationHelper.class.getDeclaredField("cachedInfo");
        // The field is private, so reflection opens it. The cast below assumes it holds an
        // AtomicReference and fails otherwise.
        cached.setAccessible(true);
        ((AtomicReference<?>) cached.get(LocationHelper.getInstance())).set(null);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** The location SDK's stored fix, near 海岸城公寓. */
    private static void storeFix() {
        // Tests that call this expect the rows nearest first. Tests that skip it expect the order
        // that comes back without coordinates.
        KvStorage.INSTANCE.putString("loc_gps_cache", "{\"lng\":113.936,\"lat\":22.517,\"fetch\":" + System.currentTimeMillis() + "}");
    }

    private static Activity launch(boolean housing) {
        // setup() takes the activity through create, start and resume. Passing true opens the
        // community screen, and false opens the scene screen, whose rows can show delete icons.
        return Robolectric.buildActivity(ProjectActivity.class,
                new Intent().putExtra(ProjectActivity.EXTRA_HOUSING, housing)).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 50 times, 100 ms apart, for about five seconds in all. After each sleep it
        // runs queued main-thread work so results posted back can reach the views. The final
        // assert fails the test if the condition never held.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            // A TextView adds its text and a bar only when it is visible itself.
            return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText() + "|" : "";
        }
        StringBuilder all = new StringBuilder();
        // A hidden group is skipped along with all its children. For example, a visible layout
        // holding a visible TextView "A" and a hidden group containing "B" yields "A|".
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** The list laid out, and the names of its project rows in order. */
    private static String rows(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        // A RecyclerView binds no child rows until it is measured and laid out. Only the rows that
        // fit in the 1000 by 2000 box are read.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_housing_name);
            // Items without a name view are skipped. This is why the tests see five items but only
            // three names.
            if (name != null && rv.getChildAt(i).getVisibility() == View.VISIBLE) {
                names.append(name.getText()).append('|');
            }
        }
        return names.toString();
    }

    private static View row(Activity activity, String name) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Called only so that the rows are laid out and exist before the search.
        rows(activity);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView text = rv.getChildAt(i).findViewById(R.id.tv_housing_name);
            // Matches the text exactly as shown, including any shortening with "...".
            if (text != null && name.contentEquals(text.getText())) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static int itemCount(Activity activity) {
        // Counts every adapter item, including those without a name view, so it can be larger than
        // the number of names rows() returns.
        return ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount();
    }

    private static Fragment top(Activity activity) {
        // Tests compare the returned fragment by type, or by identity when checking that back
        // returns to the same instance.
        return ((ProjectActivity) activity).getTopFragment();
    }

    @Test
    public void launcherFillsTheListFromAFixNearestFirst() throws Exception {
        storeFix();
        Activity activity = launch(false);
        await(() -> itemCount(activity) > 0);
        System.out.println("screen: " + texts(activity.findViewById(android.R.id.content)));
        assertTrue(top(activity) instanceof SceneManageFragment);
        // With the stored fix, the rows come back nearest first.
        assertEquals("海岸城公寓|春晖花园|西丽湖畔花...区一期北苑|", rows(activity));
        // Within one scene list, one row shows its delete icon and another keeps it invisible, so
        // whether a row can be deleted depends on that row's data.
        assertEquals(View.VISIBLE, row(activity, "春晖花园").findViewById(R.id.iv_can_delete).getVisibility());
        assertEquals(View.INVISIBLE, row(activity, "西丽湖畔花...区一期北苑").findViewById(R.id.iv_can_delete).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_housing_v).getVisibility());
        // no location permission: the button to the settings shows
        assertEquals(View.VISIBLE, activity.findViewById(R.id.se_project_btn).getVisibility());
        // Confirms that the URL stored in setup is the same one the config reports.
        assertEquals(ConfigPath.getBaseUrl(), SPUtils.get(App.mContext, App.BASE_URL, ""));
    }

    @Test
    public void withoutAFixTheListLoadsWithoutCoordinates() throws Exception {
        Activity activity = launch(false);
        await(() -> itemCount(activity) > 0);
        // Without a fix, the first two names swap places compared with the fix test.
        assertEquals("春晖花园|海岸城公寓|西丽湖畔花...区一期北苑|", rows(activity));
    }

    @Test
    public void typedSearchIsAnsweredByTheServerAfterTheDebounce() throws Exception {
        Activity activity = launch(false);
        await(() -> itemCount(activity) == 5);
        EditText search = activity.findViewById(R.id.ih_scene_name);
        // Two quick edits in a row. Only the last text is expected to reach the server once the
        // debounce runs out.
        search.setText("海");
        search.setText("花园");
        // Advancing 999 ms stays just short of the debounce, so the list still has five items. One
        // more millisecond, further down, starts the search.
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        // A real sleep gives any background request time to land, which shows that none was sent
        // early.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(5, itemCount(activity));
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        await(() -> itemCount(activity) == 4);
        // Four items remain: the two names plus the items that have no name view.
        assertEquals("春晖花园|西丽湖畔花...区一期北苑|", rows(activity));
        // while a search is active an empty result keeps the empty state hidden
        search.setText("无此项目");
        // A full 1000 ms passes the debounce in one step.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        // Two items left means no project rows remain, only the items without names.
        await(() -> itemCount(activity) == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_housing_v).getVisibility());
    }

    @Test
    public void deletingTheCurrentProjectRemovesItOnTheServerAndBackReports10139() throws Exception {
        UserInfoBean user = new UserInfoBean();
        // Making project 1001 current means that deleting its row must also clear the stored
        // current id.
        user.currentProjectId = "1001";
        UserInfoManager.getInstance().saveUserInfoBean(user);
        Activity activity = launch(false);
        await(() -> itemCount(activity) == 5);
        row(activity, "春晖花园").findViewById(R.id.iv_can_delete).performClick();
        await(() -> itemCount(activity) == 4);
        // The cleared id reads back as an empty string, not null.
        assertEquals("", UserInfoManager.getInstance().getCurrentProjectId());
        // a new load from the server no longer has it
        SceneManageViewModel model = ViewModelProviders.of(top(activity)).get(SceneManageViewModel.class);
        // The old list reference is kept so that the wait below ends only when a new list object
        // is posted.
        ArrayList<ProjectLocationBean> before = model.getProjectBean().getValue();
        model.getAllProject("", "");
        await(() -> model.getProjectBean().getValue() != before);
        assertEquals("海岸城公寓|西丽湖畔花...区一期北苑|", rows(activity));
        activity.findViewById(R.id.ll_back).performClick();
        // Back finishes the activity with result code 10139, the same code a tapped project
        // returns.
        assertEquals(10139, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTappedProjectIsSwitchedAndStored() throws Exception {
        Activity activity = launch(false);
        await(() -> itemCount(activity) == 5);
        // Tapping the body of a row, not its delete icon, switches to that project. Its id, 1002,
        // and its name are saved to the user.
        row(activity, "海岸城公寓").performClick();
        // The activity finishes only after the switch completes, so the test waits for it instead
        // of asserting at once.
        await(activity::isFinishing);
        assertEquals(10139, shadowOf(activity).getResultCode());
        assertEquals("1002", UserInfoManager.getInstance().getCurrentProjectId());
        assertEquals("海岸城公寓", UserInfoManager.getInstance().getUserInfoBean().currentProjectName);
    }

    @Test
    public void communityManagementLoadsFromAFixAndSavesAutoSwitch() throws Exception {
        storeFix();
        Activity activity = launch(true);
        await(() -> itemCount(activity) > 0);
        assertTrue(texts(activity.findViewById(android.R.id.content)).contains("小区管理"));
        assertEquals("海岸城公寓|春晖花园|西丽湖畔花...区一期北苑|", rows(activity));
        // community rows have no delete icon
        assertEquals(View.INVISIBLE, row(activity, "春晖花园").findViewById(R.id.iv_can_delete).getVisibility());
        CheckBox autoSwitch = activity.findViewById(R.id.cb_auto_switch_project);
        // Auto switch starts checked. One click stores false, and the default of true passed to
        // get means a missing value would fail the assert.
        assertTrue(autoSwitch.isChecked());
        autoSwitch.performClick();
        assertFalse((Boolean) SPUtils.get(App.mContext, "house_auto_switch_project", true));
    }

    @Test
    public void switchingToAProjectTheServerNoLongerHasShowsItsError() throws Exception {
        storeFix();
        Activity housing = launch(true);
        await(() -> itemCount(housing) == 5);
        // Both screens run against the same server. The scene screen deletes a project on the
        // server while the housing screen still lists it.
        Activity scene = launch(false);
        await(() -> itemCount(scene) == 5);
        row(scene, "海岸城公寓").findViewById(R.id.iv_can_delete).performClick();
        await(() -> itemCount(scene) == 4);
        row(housing, "海岸城公寓").performClick();
        await(() -> ShadowToast.shownToastCount() > 0);
        // The server's message is shown as a toast, and the activity stays open.
        assertEquals("项目不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(housing.isFinishing());
    }

    @Test
    public void deniedLocationPermissionShowsAToast() {
        Activity activity = launch(false);
        // Request code 2 and a denied coarse-location result are handed straight to the top
        // fragment, with no system dialog involved.
        top(activity).onRequestPermissionsResult(2, new String[]{"android.permission.ACCESS_COARSE_LOCATION"},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.toast_location_tourist_permission_denied_main), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoProjectsLeftBothScreensShowTheirEmptyPageAndItsButtonLeadsOn() throws Exception {
        Activity scene = launch(false);
        await(() -> itemCount(scene) == 5);
        row(scene, "春晖花园").findViewById(R.id.iv_can_delete).performClick();
        await(() -> itemCount(scene) == 4);
        row(scene, "海岸城公寓").findViewById(R.id.iv_can_delete).performClick();
        await(() -> itemCount(scene) == 3);
        ProjectLocationBean last = new ProjectLocationBean();
        last.projectId = "1003";
        // The third project's row has no visible delete icon, so it is removed by calling
        // deleteHouse on the view model with its id, 1003.
        ViewModelProviders.of(top(scene)).get(SceneManageViewModel.class).deleteHouse(last);
        await(() -> itemCount(scene) == 2);
        // With no project rows left and no search text set, the empty-state view shows.
        assertEquals(View.VISIBLE, scene.findViewById(R.id.tv_housing_v).getVisibility());

        storeFix();
        Activity housing = launch(true);
        HousingManageFragment fragment = (HousingManageFragment) top(housing);
        // The empty page's button can appear after the load finishes, so the wait checks both that
        // the view exists and that it is shown.
        await(() -> housing.findViewById(R.id.btn_no_project) != null && housing.findViewById(R.id.btn_no_project).isShown());
        housing.findViewById(R.id.btn_no_project).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(top(housing) instanceof HouseCertificationFragment);
        housing.onBackPressed();
        ShadowLooper.idleMainLooper();
        // Back pops the certification fragment and returns to the same HousingManageFragment
        // instance, not a new one.
        assertTrue(top(housing) == fragment);
        // the title bar's right text opens the records
        housing.findViewById(R.id.tv_right).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(top(housing) instanceof HousingManageListFragment);
    }
}
