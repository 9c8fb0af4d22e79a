/*
 * Robolectric tests for dbdatalibrary helpers: SkinUtils colour lookup and version tracking,
 * UserTypeUtils reading the stored user and project, the project's own threaded ZipFile extractor,
 * and DatabaseContext's choice of database path. skin builds a SkinInfoBean holding only a project
 * id and a version time.
 */
package com.dalrevia.dbdatalibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Environment;

import com.dalrevia.dbdatalibrary.bean.ProjectBean;
import com.dalrevia.dbdatalibrary.bean.SkinInfoBean;
import com.dalrevia.dbdatalibrary.bean.UserInfoBean;
import com.dalrevia.dbdatalibrary.db.DatabaseContext;
import com.dalrevia.dbdatalibrary.db.DeviceDbManager.UserInfoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DataUtilsTest {
    private static SkinInfoBean skin(String projectId, String versionTime) {
        SkinInfoBean bean = new SkinInfoBean();
        bean.projectId = projectId;
        bean.versionTime = versionTime;
        return bean;
    }

    @Test
    public void skinColourComesFromTheStoredSkinAndIsZeroWithout() throws Exception {
        SkinUtils.setID("");
        // With no skin id set, the colour is 0.
        assertEquals(0, SkinUtils.getSkinColor());
        File dir = new File(SkinUtils.pathBuff + "p1");
        dir.mkdirs();
        // The colour file sits under pathBuff plus the id, and its first data entry gives the
        // colour; #FF0000 parses to Color.RED.
        Files.write(new File(dir, "color.json").toPath(), "{\"data\":[{\"color\":\"#FF0000\"}]}".getBytes(StandardCharsets.UTF_8));
        SkinUtils.setID("p1");
        assertEquals(Color.RED, SkinUtils.getSkinColor());
        // a skin without its colour file has no colour
        SkinUtils.setID("p2");
        assertEquals(0, SkinUtils.getSkinColor());
        // The selected id is reset so later tests do not see the p1 skin.
        SkinUtils.setID("");
    }

    @Test
    public void disposeSkinKeepsOnlyNewOrChangedSkins() {
        // disposeSkin keeps state between calls: a@1 is new and returned, the same pair again
        // returns nothing, and a@2 counts as a change and is returned.
        assertEquals(1, SkinUtils.disposeSkin(Arrays.asList(skin("a", "1"))).size());
        assertEquals(0, SkinUtils.disposeSkin(Arrays.asList(skin("a", "1"))).size());
        assertEquals(1, SkinUtils.disposeSkin(Arrays.asList(skin("a", "2"))).size());
    }

    @Test
    public void userTypeComesFromTheStoredUserAndProject() {
        UserInfoBean user = new UserInfoBean();
        user.userType = UserTypeUtils.TOURIST_USER;
        UserInfoManager.getInstance().saveUserInfoBean(user);
        ProjectBean project = new ProjectBean();
        project.projectProperties = UserTypeUtils.TOURIST_USER;
        UserInfoManager.getInstance().saveProjectBean(project);
        // Both the user type and the project properties are TOURIST_USER, so the tourist checks
        // hold and the registered-login check does not.
        assertTrue(UserTypeUtils.isTouristLogin());
        assertFalse(UserTypeUtils.isRegisteredLogin());
        assertTrue(UserTypeUtils.isTouristProject());
    }

    @Test
    public void unzipDropsTheTopFolderAndReportsItsOutcomeOnce() throws Exception {
        File zip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "skin.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The archive has a top folder named skin, a directory entry and two files.
            out.putNextEntry(new ZipEntry("skin/color.json"));
            out.write("{}".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("skin/img/"));
            out.putNextEntry(new ZipEntry("skin/img/a.png"));
            out.write(1);
        }
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "out");
        // StringBuffer is synchronized, and the callbacks run on the extractor's thread.
        final StringBuffer calls = new StringBuffer();
        ZipFile.ZipFileStateClick callBack = new ZipFile.ZipFileStateClick() {
            public void onZipFileStateOkClick() {
                calls.append("ok;");
            }

            public void onZipFileErrorOkClick() {
                calls.append("error;");
            }
        };
        ZipFile unzip = new ZipFile(zip, target.getPath());
        unzip.setStateClick(callBack);
        unzip.start();
        // the thread deletes the archive after its callback
        for (int i = 0; i < 50 && zip.exists(); i++) {
            Thread.sleep(100);
        }
        // Exactly one callback arrives, and it is the success one.
        assertEquals("ok;", calls.toString());
        // The skin/ prefix is stripped: skin/color.json lands at out/color.json and skin/img/a.png
        // at out/img/a.png.
        assertEquals("{}", new String(Files.readAllBytes(new File(target, "color.json").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(target, "img/a.png").isFile());
        // The extracted JSON file is not a zip, so this run must report an error; the poll below
        // waits for this file to be deleted, as with the archive.
        File notAZip = new File(target, "color.json");
        ZipFile broken = new ZipFile(notAZip, target.getPath() + "2");
        broken.setStateClick(callBack);
        broken.start();
        for (int i = 0; i < 50 && notAZip.exists(); i++) {
            Thread.sleep(100);
        }
        // One success then one error, each reported once.
        assertEquals("ok;error;", calls.toString());
    }

    @Test
    public void databaseGoesToExternalStorageOnlyWhenMounted() {
        DatabaseContext context = new DatabaseContext(RuntimeEnvironment.getApplication());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        // With storage removed, the path is the app's usual database path.
        assertEquals(RuntimeEnvironment.getApplication().getDatabasePath("jar.db"), context.getDatabasePath("jar.db"));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File external = context.getDatabasePath("jar.db");
        // With storage mounted, the database goes to jar/data under external storage, and the file
        // exists right after the lookup.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "jar/data/jar.db").getAbsolutePath(), external.getAbsolutePath());
        assertTrue(external.isFile());
    }
}
