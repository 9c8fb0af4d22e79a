/*
 * Bridges LocationManager callbacks to the CountDownLatch that requestFreshLocation waits on. A
 * fix is converted, stored through cacheLocation and then releases the latch. A disabled or
 * out-of-service provider also releases it, so the waiter wakes without a fix and falls back to
 * other data. Enabling a provider is ignored.
 */
package cn.jiguang.commons.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Bundle;

import java.util.concurrent.CountDownLatch;

/**
 * 基于 CountDownLatch 的位置监听器
 */
final class LatchLocationListener implements LocationListener {

    final LocationHelper helper;
    final CountDownLatch latch;

    LatchLocationListener(LocationHelper helper, CountDownLatch latch) {
        this.helper = helper;
        this.latch = latch;
    }

    @Override
    public final void onLocationChanged(final Location location) {
        try {
            LocationInfo info = LocationHelper.toLocationInfo(location);
            if (info != null) {
                helper.cacheLocation(info);
                LogUtils.info("LocationUtils", "loc:callback:ok:" + location.getProvider());
            }
        } catch (Throwable e) {
            LogUtils.warn("LocationUtils", "loc:callback:err:" + e.getMessage());
        } finally {
            // Counting down in finally wakes the waiter even when conversion or caching throws.
            LocationHelper.countDownSafe(latch);
        }
    }

    @Override
    public final void onProviderEnabled(String provider) {
        // no-op
    }

    @Override
    public final void onProviderDisabled(String provider) {
        LogUtils.warn("LocationUtils", "loc:provider_disabled:" + provider);
        LocationHelper.countDownSafe(latch);
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        if (status == LocationProvider.OUT_OF_SERVICE) {
            LogUtils.warn("LocationUtils", "loc:provider_out:" + provider);
            LocationHelper.countDownSafe(latch);
        }
    }
}
