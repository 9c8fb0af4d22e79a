/*
 * Shows each dialog from a BaseAtivity under Robolectric, finds it by its fragment tag, and checks
 * its texts, clicks and callbacks. Setup saves a user with id 7 and current project 1001, which
 * the arrears notice relies on to show only once a day for that user and project. shown() flushes
 * pending fragment transactions and the main looper before the lookup, and returns null once a
 * dialog is dismissed. Callbacks write into the result array, whose two slots are reused within a
 * test.
 */
package me.yokeyword.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrevia.dbdatalibrary.bean.ProjectBean;
import com.dalrevia.dbdatalibrary.bean.Role;
import com.dalrevia.dbdatalibrary.bean.UserInfoBean;
import com.dalrevia.dbdatalibrary.db.DeviceDbManager.UserInfoManager;
import com.dalrevia.wanglife.R;
import com.dalrevia.wanglife.ui.base.BaseAtivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ChoiceAndNoticeDialogsTest {
    private FragmentActivity activity;
    /**
     * Lambdas cannot assign local variables, so callbacks report through these two slots. JUnit
     * makes a new test instance, and so a fresh array, for every test.
     */
    private final Object[] result = new Object[2];

    @Before
    public void openActivity() {
        activity = Robolectric.buildActivity(BaseAtivity.class).setup().get();
        UserInfoBean user = new UserInfoBean();
        user.userId = "7";
        user.currentProjectId = "1001";
        user.currentProjectType = "0";
        UserInfoManager.getInstance().saveUserInfoBean(user);
    }

    private View shown(String tag) {
        // Flushing first means a dialog shown or dismissed just now is already added or removed
        // when it is looked up.
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Null both when no fragment has the tag and after a dismissal has removed it.
        return dialog == null ? null : dialog.getView();
    }

    @Test
    public void singleButtonDialogsShowTheirTextsAndCallBack() {
        SingleButtonDialog.showSingleButtonDialog(activity, "notice", "ok", () -> result[0] = "single");
        TextView button = shown("SingleButtonDialog").findViewById(R.id.tv_btn);
        assertEquals("ok", button.getText().toString());
        button.performClick();
        assertEquals("single", result[0]);
        // One click both runs the callback and removes the dialog.
        assertNull(shown("SingleButtonDialog"));

        SingleButtonTitleDialog.Companion.showSingleButtonTitleDialog(activity, "title", "content", "go",
                () -> result[1] = "titled");
        View titled = shown("SingleButtonTitleDialog");
        assertEquals("title", ((TextView) titled.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("content", ((TextView) titled.findViewById(R.id.tv_notice_content)).getText().toString());
    }

    @Test
    public void selectDialogsReportTheTappedChoice() {
        Role owner = new Role();
        owner.roleName = "业主";
        Role tenant = new Role();
        tenant.roleName = "租客";
        // The Kotlin callback returns Unit, so the Java lambda has to return Unit.INSTANCE.
        IdentitySelectDialog.Companion.show(new ArrayList<>(Arrays.asList(owner, tenant)), activity, role -> {
            result[0] = role.roleName;
            return Unit.INSTANCE;
        });
        LinearLayout rows = shown("IdentitySelectDialog").findViewById(R.id.ll_role);
        assertEquals(2, rows.getChildCount());
        // Child 1 is the second role in the list, so the tenant's name comes back.
        rows.getChildAt(1).performClick();
        assertEquals("租客", result[0]);

        RenZhenSelectDialog.Companion.show(activity, (text, index) -> {
            result[0] = text;
            result[1] = index;
            return Unit.INSTANCE;
        });
        // RenZhenSelectDialog is found under the same tag as IdentitySelectDialog.
        View chooser = shown("IdentitySelectDialog");
        assertEquals(View.GONE, chooser.findViewById(R.id.tv_tenant_str).getVisibility());
        chooser.findViewById(R.id.tv_family_str).performClick();
        assertEquals("业主认证", result[0]);
        // On this chooser the tenant choice is hidden, and the family choice reports its text with
        // index 1.
        assertEquals(1, result[1]);
    }

    @Test
    public void arrearageNoticeShowsOncePerDayAndDialsTheOffice() {
        ProjectBean project = new ProjectBean();
        // A project with no fields set, so it has no phone number yet.
        UserInfoManager.getInstance().saveProjectBean(project);
        ItlArrarageForbiddenDialog.Companion.show(activity);
        View notice = shown("ItlArrarageForbiddenDialog");
        assertEquals(true, ((TextView) notice.findViewById(R.id.tv_text)).getText().toString().startsWith("尊敬的业主"));
        // without the permission a tap asks for it, and the answer reaches the dialog
        notice.findViewById(R.id.bt_consent).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The dialog's own permission request is read back and answered as denied through the
        // activity, which passes the answer on to the dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("未取得电话权限，联系物业功能无法使用！", ShadowToast.getTextOfLatestToast());
        // With the permission granted, later taps go on past the request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // a project without a number says so
        notice.findViewById(R.id.bt_consent).performClick();
        assertEquals("该物业暂未添加联系方式", ShadowToast.getTextOfLatestToast());
        project.centerPhoneNo = "075512345";
        UserInfoManager.getInstance().saveProjectBean(project);
        // Once the project is saved with a number, the tap starts a dial intent with a tel: URI
        // and closes the notice.
        notice.findViewById(R.id.bt_consent).performClick();
        Intent dial = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:075512345", dial.getDataString());
        assertNull(shown("ItlArrarageForbiddenDialog"));
        // the same user and project see it once a day
        ItlArrarageForbiddenDialog.Companion.show(activity);
        assertNull(shown("ItlArrarageForbiddenDialog"));
    }

    @Test
    public void wifiDialogReportsTheNextTimeToggle() {
        // The first callback fills result[0] and the second fills result[1]. Only the second is
        // checked.
        WifiDialog.showWifiDialog(activity, select -> result[0] = select, select -> result[1] = select);
        View wifi = shown("WifiDialog");
        wifi.findViewById(R.id.iv_need_next_show).performClick();
        wifi.findViewById(R.id.tv_right).performClick();
        // The toggle tap flips the next-time setting, so the right button reports false.
        assertEquals(false, result[1]);
        assertNull(shown("WifiDialog"));
    }

    @Test
    public void faceSubmitDialogShowsAndDismisses() {
        // nothing shown yet, so there is nothing to dismiss
        FaceSubmitDialog.Companion.dismissFaceSubmitDialog();
        FaceSubmitDialog.Companion.showFaceSubmitDilaog(activity);
        assertNotNull(shown("FaceSubmitDialog"));
        FaceSubmitDialog.Companion.dismissFaceSubmitDialog();
        assertNull(shown("FaceSubmitDialog"));
    }
}
