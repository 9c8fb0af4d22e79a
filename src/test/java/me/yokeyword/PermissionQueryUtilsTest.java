/*
 * Checks PermissionQueryUtils.hasAuth against user and project records saved through
 * UserInfoManager and module lists saved through ConfigManager. storeUser sets forbidden, address
 * and project type to "0", and each test then changes one field at a time and reads the state that
 * comes back. The overloads are used in three ways: with no argument hasAuth reads the stored
 * user, with a user it checks that object even when the change was never saved, and with an item
 * name it also looks at the saved modules.
 */
package me.yokeyword;

import static org.junit.Assert.assertEquals;

import com.dalrevia.dbdatalibrary.bean.ProjectBean;
import com.dalrevia.dbdatalibrary.bean.UserInfoBean;
import com.dalrevia.dbdatalibrary.db.DeviceDbManager.UserInfoManager;
import com.dalrevia.dbdatalibrary.manager.ConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PermissionQueryUtilsTest {
    private static UserInfoBean storeUser(String userType, String projectId) {
        UserInfoBean user = new UserInfoBean();
        user.userType = userType;
        user.currentProjectId = projectId;
        user.forbidden = "0";
        user.currentOwnerAddress = "0";
        user.currentProjectType = "0";
        UserInfoManager.getInstance().saveUserInfoBean(user);
        return user;
    }

    private static void storeProject(String state, String endDate) {
        ProjectBean project = new ProjectBean();
        project.state = state;
        project.endDate = endDate;
        UserInfoManager.getInstance().saveProjectBean(project);
    }

    @Test
    public void withoutAProjectTouristsAreUnloggedAndOthersHaveNone() {
        // With a null project id, user type "1" reads as not logged in, while type "2" reads as
        // logged in with no project.
        storeUser("1", null);
        assertEquals(PermissionQueryUtils.STATE_UNLOGIN, PermissionQueryUtils.hasAuth());
        storeUser("2", null);
        assertEquals(PermissionQueryUtils.STATE_LOGIN_NONE, PermissionQueryUtils.hasAuth());
        // With no project, an item check gives STATE_UN_AUTHOR rather than the no-project state.
        assertEquals(PermissionQueryUtils.STATE_UN_AUTHOR, PermissionQueryUtils.hasAuth("door"));
    }

    @Test
    public void theStoredProjectDecidesInItsOrder() {
        UserInfoBean user = storeUser("2", "1001");
        storeProject("1", null);
        // Project state "1" on its own gives the forbidden state.
        assertEquals(PermissionQueryUtils.STATE_FORBIDDEN, PermissionQueryUtils.hasAuth());
        // an overdue project in arrears reports the validity state first
        storeProject("4", "2000-01-01");
        assertEquals(PermissionQueryUtils.STATE_ITL_VALIDITY_FORBIDDEN, PermissionQueryUtils.hasAuth());
        storeProject("3", null);
        assertEquals(PermissionQueryUtils.STATE_ITL_ARREARAGE, PermissionQueryUtils.hasAuth());
        storeProject("0", null);
        user.forbidden = "1";
        // The changed user is passed in directly, so its unsaved forbidden value "1" gives
        // STATE_ARREARAGE. The stored copy still holds "0".
        assertEquals(PermissionQueryUtils.STATE_ARREARAGE, PermissionQueryUtils.hasAuth(user));
        // no devices and address "0": property projects and others differ
        assertEquals(PermissionQueryUtils.STATE_LOGIN_COMMUNITY, PermissionQueryUtils.hasAuth());
        user.forbidden = "0";
        user.currentProjectType = "1";
        // Project type "1" gives STATE_LOGIN_OTHER where type "0" gave STATE_LOGIN_COMMUNITY.
        assertEquals(PermissionQueryUtils.STATE_LOGIN_OTHER, PermissionQueryUtils.hasAuth(user));
    }

    @Test
    public void aConfigItemNeedsTheSavedModules() {
        storeUser("2", "1001");
        storeProject("0", null);
        // nothing saved yet: every item is allowed
        assertEquals(PermissionQueryUtils.STATE_OK, PermissionQueryUtils.hasAuth("door"));
        ConfigManager.saveConfigModule(new ArrayList<>(Arrays.asList("door", "lift")));
        assertEquals(PermissionQueryUtils.STATE_OK, PermissionQueryUtils.hasAuth("lift"));
        // An item missing from the saved list gives STATE_UN_CONFIG, even though the project
        // itself is usable.
        assertEquals(PermissionQueryUtils.STATE_UN_CONFIG, PermissionQueryUtils.hasAuth("video"));
        // an empty module list allows nothing
        ConfigManager.saveConfigModule(new ArrayList<String>());
        assertEquals(PermissionQueryUtils.STATE_UN_CONFIG, PermissionQueryUtils.hasAuth("door"));
    }
}
