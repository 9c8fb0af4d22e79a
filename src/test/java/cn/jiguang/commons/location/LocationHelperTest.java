/*
 * Robolectric tests of the path from LocationHelper to WLLocation's callbacks. start wires both
 * callbacks into the fix and failure slots and then starts locating. helperField reads private
 * state of the LocationHelper singleton by reflection, so the tests can reach its LocationManager
 * and clear its cached fix.
 */
package cn.jiguang.commons.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import com.dalrevia.dbdatalibrary.bean.LocationBean;
import com.dalrevia.wanglife.ext.location.WLLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {
    /**
     * One-element arrays, so the lambdas can write what the callbacks delivered.
     */
    private final LocationBean[] fix = new LocationBean[1];
    private final String[] failure = new String[1];

    private WLLocation start() {
        WLLocation location = new WLLocation();
        location.setReturnLocationListener(bean -> {
            fix[0] = bean;
            return null;
        });
        location.setNullLocationPowerListener(msg -> {
            failure[0] = msg;
            return null;
        });
        location.startLocation();
        return location;
    }

    /** The helper is a singleton and keeps the location manager of the application that made it. */
    private static Object helperField(String name) throws Exception {
        Field field = LocationHelper.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(LocationHelper.getInstance());
    }

    @Test
    public void aFreshFixReachesWLLocationAsStrings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The shadow is taken of the manager the helper holds, so the enabled provider and the
        // simulated fixes reach it.
        LocationManager lm = (LocationManager) helperField("locationManager");
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        start();
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLongitude(113.93);
        location.setLatitude(22.53);
        // Sends a fix stamped with the current time up to 100 times, 50 ms apart (about 5 seconds
        // in all), running the main looper after each, until fix[0] is set.
        for (int i = 0; i < 100 && fix[0] == null; i++) {
            location.setTime(System.currentTimeMillis());
            shadowOf(lm).simulateLocation(location);
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The coordinates arrive as strings: 113.93 becomes "113.93".
        assertEquals("113.93", fix[0].longitude);
        assertEquals("22.53", fix[0].latitude);
        // the fix is kept for later reads
        assertEquals(22.53, LocationHelper.getInstance().loadFromPrefs().latitude, 0);
    }

    @Test
    public void withoutPermissionAnExpiredStoredFixIsDroppedAndLocationFails() throws Exception {
        ((AtomicReference<?>) helperField("cachedInfo")).set(null);
        // With the in-memory fix cleared, this stored entry is the only fix left. Its fetch time
        // is 25 hours back (90,000,000 ms), and this test grants no location permission.
        KvStorage.INSTANCE.putString("loc_gps_cache", "{\"lat\":22.5,\"lng\":113.9,\"fetch\":"
                + (System.currentTimeMillis() - 25 * 60 * 60 * 1000L) + "}");
        start();
        ShadowLooper.idleMainLooper();
        // No fix is delivered, the failure callback gets 定位失败, and the expired entry is removed
        // from storage.
        assertNull(fix[0]);
        assertEquals("定位失败", failure[0]);
        assertNull(KvStorage.INSTANCE.getString("loc_gps_cache", null));
    }
}
