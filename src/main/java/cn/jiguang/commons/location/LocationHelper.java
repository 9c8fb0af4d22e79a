/*
 * Gets device location from the Android LocationManager through a singleton and keeps three
 * caches: per-provider last-known reads reused for 2 s, the latest LocationInfo in memory, and a
 * JSON copy in key-value storage that stays valid for 24 h. getLastLocation and requestLocation
 * answer from these caches and call enqueueCallback, which queues callbacks under lock and submits
 * one LocationFetchTask while bgRunning is set. That task runs requestFreshLocation, which
 * registers a latch listener on a dedicated looper thread and waits for a fix. Then drainCallbacks
 * delivers the result to the queued callbacks or schedules a retry task.
 */
package cn.jiguang.commons.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * GPS 定位工具类
 *
 */
@SuppressLint("MissingPermission")
public final class LocationHelper {

    /**
     * requestFreshLocation takes the first enabled entry in this order: passive, then network,
     * then GPS. getLastKnownInfo scans all three and keeps the best fix.
     */
    private static final String[] PROVIDERS = {
            LocationManager.PASSIVE_PROVIDER,
            LocationManager.NETWORK_PROVIDER,
            LocationManager.GPS_PROVIDER
    };
    /**
     * Null when no application context was available at construction, so each use checks for null
     * first.
     */
    private final LocationManager locationManager;

    /**
     * Listener and latch of the fresh request in progress. They are written under lock and read by
     * release, which unregisters the listener and wakes the thread waiting on the latch.
     */
    private LocationListener listener;
    private CountDownLatch latch;
    /**
     * Most recent fix, set by cacheLocation and by loadLocation after a storage hit.
     * requestFreshLocation accepts it only if its fetchTime is not before the request started.
     */
    private final AtomicReference<LocationInfo> cachedInfo = new AtomicReference<>();
    private volatile HandlerThread workerThread;
    /**
     * Becomes true on the first cacheLocation and is never reset. Until then requestFreshLocation
     * skips the passive provider.
     */
    private volatile boolean cacheReady = false;

    private final Object lock = new Object();
    private final List<PendingCallback> pendingCallbacks = new ArrayList<>();
    /**
     * Set when a caller asks for a latest fix, and cleared when callbacks are drained or released.
     * bgRunning stays true from a task submit until drainCallbacks takes its snapshot or release
     * runs.
     */
    private boolean hasPendingRequest;
    private boolean bgRunning;

    /**
     * Read time and result for each provider, stored even when the result is null, so failed reads
     * are throttled too.
     */
    private final ConcurrentHashMap<String, CachedLocation> locationCache = new ConcurrentHashMap<>();
    private static final long READ_INTERVAL_MS = 2000; // 系统位置读取合并间隔

    LocationHelper() {
        Context ctx = AppContext.getContext();
        locationManager = ctx != null ? (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE) : null;
    }

    /**
     * 获取指定 Provider 的位置（仅在系统开启定位时）
     */
    private Location getProviderLocation(LocationManager lm, String provider, boolean allowOldCache) {
        // A value read less than READ_INTERVAL_MS ago comes straight from locationCache, before
        // any background-permission or config check.
        if (lm == null || provider == null) {
            LogUtils.warn("LocationUtils", "loc:get:null_param");
            return null;
        }
        long rt = System.currentTimeMillis();
        CachedLocation cl = locationCache.get(provider);
        // Example: a read at 10000 ms is reused for a call at 11500 ms and redone at 12000 ms.
        // Math.abs also counts a clock set back by under 2 s as a hit.
        if (cl != null && Math.abs(rt - cl.time) < READ_INTERVAL_MS) {
            LogUtils.info("LocationUtils", "loc:hit:" + provider);
            return cl.location;
        }
        if (!isBackgroundLocationAllowed()) return null;
        Location result = null;
        try {
            boolean configEnabled = isConfigEnabled();
            // allowOldCache lets the read happen even when the config switch is off. Otherwise
            // result stays null and that null is cached below, including after an exception.
            if (allowOldCache || configEnabled) {
                result = lm.getLastKnownLocation(provider);
            }
            LogUtils.info("LocationUtils", "loc:call:" + provider + ":ret=" + (result != null));
        } catch (SecurityException se) {
            LogUtils.warn("LocationUtils", "loc:err:perm:" + provider + ":" + se.getMessage());
        } catch (Throwable t) {
            LogUtils.warn("LocationUtils", "loc:err:" + provider + ":" + t.getMessage());
        }
        locationCache.put(provider, new CachedLocation(result, rt));
        return result;
    }

    /**
     * 将 Android Location 转换为 LocationInfo
     */
    static LocationInfo toLocationInfo(Location location) {
        if (location == null) return null;
        LocationInfo info = new LocationInfo();
        info.latitude = location.getLatitude();
        info.longitude = location.getLongitude();
        info.accuracy = location.getAccuracy();
        info.bearing = location.getBearing();
        info.speed = location.getSpeed();
        info.altitude = location.getAltitude();
        info.provider = location.getProvider();
        info.time = location.getTime();
        // fetchTime is the local receipt time, kept apart from the fix time in time.
        // requestFreshLocation uses it to tell a fix received during the current request from an
        // older one.
        info.fetchTime = System.currentTimeMillis();
        // isFromMockProvider is read only on API 23 and above; older systems report false.
        info.mock = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && location.isFromMockProvider();
        return info;
    }

    /**
     * 在后台线程请求一次新的定位（带专用 Looper）
     */
    LocationInfo requestFreshLocation(String excludeProvider) {
        // 尚未获取过定位时跳过被动定位
        boolean isFirstRequest = !cacheReady;
        // 选择合适的 provider 并检查可用性
        String bestProvider = null;
        // Skips excludeProvider, and skips passive until a fix has been cached. Example: a first
        // call with network enabled picks network, and its retry excludes network and picks GPS if
        // GPS is enabled.
        for (String p : PROVIDERS) {
            if (p.equals(excludeProvider)) continue;
            if (isFirstRequest && LocationManager.PASSIVE_PROVIDER.equals(p)) continue;
            if (isProviderAvailable(p)) {
                bestProvider = p;
                LogUtils.info("LocationUtils", "loc:best_provider:" + p);
                break;
            }
        }
        // With no enabled provider there is nothing to register, so this path answers from
        // existing data and never retries.
        if (bestProvider == null) {
            LogUtils.warn("LocationUtils", "loc:no_provider");
            // 尝试获取缓存或持久化数据，避免直接返回 null
            LocationInfo cachedLastKnown = getLastKnownInfo(true, hasPendingRequest());
            if (cachedLastKnown != null) return cachedLastKnown;
            LocationInfo persisted = loadFromPrefs();
            if (persisted != null) return persisted;
            return null;
        }

        // Without a pending latest request, the config switch alone decides whether a fresh
        // request may run.
        if (!hasPendingRequest() && !isConfigEnabled()) {
            LogUtils.info("LocationUtils", "loc:req:fail:po");
            return null;
        }

        if (!isBackgroundLocationAllowed()) return null;

        // A new latch for each attempt. The listener, an early failure path or cleanup counts it
        // down once.
        CountDownLatch cl = new CountDownLatch(1);
        LocationListener ll = new LatchLocationListener(this, cl);
        try {
            long rt = System.currentTimeMillis();
            // listener and latch are published together under lock for release. Returning here
            // still runs the finally block below.
            synchronized (lock) {
                if (SwitchConfig.getInstance().isDisabled()) return null;
                listener = ll;
                latch = cl;

                try {
                    ensureWorkerThread();
                    if (locationManager != null) {
                        // The provider can be disabled between selection and registration.
                        // Counting down makes the await below return at once instead of waiting
                        // out the timeout.
                        if (!isProviderAvailable(bestProvider)) {
                            LogUtils.warn("LocationUtils", "loc:req_err:provider_disabled:" + bestProvider);
                            countDownSafe(cl);
                        } else if (isBackgroundLocationAllowed()) {
                            // Updates arrive on the worker thread's looper because the calling
                            // thread is blocked in await. A minimum distance of 0 applies no
                            // distance filter.
                            locationManager.requestLocationUpdates(
                                    bestProvider,
                                    READ_INTERVAL_MS,
                                    0,
                                    ll,
                                    workerThread.getLooper());
                            LogUtils.info("LocationUtils", "loc:req_registered:" + bestProvider);
                        } else {
                            countDownSafe(cl);
                        }
                    } else {
                        LogUtils.warn("LocationUtils", "loc:req_err:null_param");
                        countDownSafe(cl);
                    }
                } catch (Throwable e) {
                    LogUtils.warn("LocationUtils", "loc:req_err:" + e.getMessage());
                    countDownSafe(cl);
                }
            }

            long waitTime;
            // Wait limits are 8 s for GPS, 2 s for passive, and 5 s for network or any other
            // provider.
            switch (bestProvider) {
                case LocationManager.GPS_PROVIDER:
                    waitTime = 8000;
                    break;
                case LocationManager.PASSIVE_PROVIDER:
                    waitTime = 2000;
                    break;
                default:
                    // NETWORK or others
                    waitTime = 5000;
                    break;
            }
            // true only means the latch was released, which also happens on provider disable, out
            // of service or the failure paths above. That is why the cached fix is checked next.
            boolean received = cl.await(waitTime, TimeUnit.MILLISECONDS);
            long td = Math.abs(System.currentTimeMillis() - rt);
            long sec = td / 1000;
            if (!received) {
                LogUtils.warn("LocationUtils", "loc:req_timeout:" + bestProvider + ":" + sec + "s");
            } else {
                LocationInfo fresh = cachedInfo.get();
                // The fix must have been received after rt. Example: rt = 10000 with a cached
                // fetchTime of 9500 is an older fix and is rejected.
                if (fresh != null && fresh.fetchTime >= rt) {
                    LogUtils.info("LocationUtils", "loc:req_ok:time=" + sec + "s");
                    return fresh;
                }
                LogUtils.warn("LocationUtils", "loc:req:fail:latch_ok:no_fresh");
            }
            LocationInfo cachedLastKnown = getLastKnownInfo(true, hasPendingRequest());
            if (cachedLastKnown != null) return cachedLastKnown;
            // 仅当正常策略下重试一次，避免无限递归
            if (excludeProvider == null) {
                LogUtils.info("LocationUtils", "loc:req_retry");
                return requestFreshLocation(bestProvider);
            }
            return null;
        } catch (InterruptedException e) {
            LogUtils.warn("LocationUtils", "loc:err:interrupted:" + e.getMessage());
            // Restores the interrupt flag cleared by await so callers can still see the
            // interruption.
            Thread.currentThread().interrupt();
            return null;
        } finally {
            // Runs on every exit, including the early returns and after the retry, so the listener
            // is unregistered and the latch released.
            cleanupListener(ll, cl);
            synchronized (lock) {
                // Clears the fields only if they still hold this attempt's listener, so a
                // registration made by another attempt is not wiped.
                if (listener == ll) {
                    listener = null;
                    latch = null;
                }
            }
        }
    }


    /**
     * 从各可用 provider 的最近已知位置中选出最优的一条，定位时间在 5 分钟内才返回
     *
     * @param allowOldCache 为 true 时不受配置开关限制，直接读取系统位置
     */
    private LocationInfo getLastKnownInfo(boolean latest, boolean allowOldCache) {
        try {
            Location best = null;
            for (String p : PROVIDERS) {
                try {
                    if (!isProviderAvailable(p)) continue;
                    // true reads system fixes even when the config switch is off.
                    Location loc = getProviderLocation(locationManager, p, allowOldCache);
                    if (loc != null) {
                        LogUtils.info("LocationUtils", "loc:lk:" + p + ":ok");
                    }
                    // Accepts loc when there is no best yet, or when it is over 2 minutes newer.
                    // It is also accepted when it is at most 2 minutes older and either more
                    // accurate, or newer and no more than 200 m less accurate. Example: best at
                    // 100000 ms with accuracy 50 is replaced by loc at 160000 ms with accuracy
                    // 200, since 60000 > 0 and 150 <= 200.
                    boolean betterOrSimilar = loc != null
                            && (best == null
                            || loc.getTime() - best.getTime() > 120_000L
                            || loc.getTime() - best.getTime() >= -120_000L
                            && (loc.getAccuracy() - best.getAccuracy() < 0f
                            || loc.getTime() - best.getTime() > 0
                            && loc.getAccuracy() - best.getAccuracy() <= 200f));
                    if (betterOrSimilar) {
                        best = loc;
                    }
                } catch (Throwable e) {
                    LogUtils.warn("LocationUtils", "loc:lk:" + p + ":err:" + e.getMessage());
                }
            }
            if (best != null) {
                // Only a fix under 300000 ms old is returned. Example: an age of 310000 ms is
                // logged as old and gives null.
                long age = Math.abs(System.currentTimeMillis() - best.getTime());
                if (age < 5 * 60 * 1000) {
                    LogUtils.info("LocationUtils", "loc:lk:valid:age=" + age + "ms,provider=" + best.getProvider());
                    return toLocationInfo(best);
                }
                LogUtils.info("LocationUtils", "loc:lk:old:age=" + age + "ms");
            } else {
                LogUtils.info("LocationUtils", "loc:lk:null");
            }
        } catch (Throwable e) {
            LogUtils.warn("LocationUtils", "loc:lk:err:" + e.getMessage());
        }
        return null;
    }

    /**
     * 获取可用的 LocationHelper 单例
     */
    public static LocationHelper getInstance() {
        return LocationHolder.INSTANCE;
    }

    private void stopUpdates(LocationListener ll) {
        try {
            if (locationManager != null && ll != null) {
                locationManager.removeUpdates(ll);
            }
        } catch (Throwable e) {
            LogUtils.warn("LocationUtils", "loc:err:remove_updates:" + e.getMessage());
        }
    }
    private void cleanupListener(LocationListener ll, CountDownLatch cl) {
        try {
            stopUpdates(ll);
            // Releasing the latch wakes any thread still waiting in requestFreshLocation.
            countDownSafe(cl);
        } catch (Throwable e) {
            LogUtils.warn("LocationUtils", "loc:err:cleanup:" + e.getMessage());
        }
    }

    /**
     * 不带定位结果直接分发待处理的回调
     */
    private void triggerBackground(LocationInfo info) {
        // Dispatches the queue without a fix. Because latest is read from hasPendingRequest,
        // drainCallbacks reruns only if another caller sets that flag between the two reads.
        drainCallbacks(null, hasPendingRequest());
    }

    /**
     * 清空回调并根据 latest 派发
     *
     * @param latest 是否需要最新定位信息
     */
    void drainCallbacks(LocationInfo info, boolean latest) {
        List<PendingCallback> snapshot;
        LocationInfo loaded = null;
        boolean fetched = false;
        boolean rerun;
        // The loop repeats until it can take a snapshot. While the switch is on, no fix was found,
        // a latest request is pending and this run was not for one, it keeps the queue and
        // bgRunning and hands over to a LocationFetchRetryTask.
        do {
            synchronized (lock) {
                boolean disabled = SwitchConfig.getInstance().isDisabled();
                if (!disabled && info == null && hasPendingRequest && !latest) {
                    rerun = true;
                    snapshot = null;
                } else {
                    rerun = false;
                    snapshot = new ArrayList<>(pendingCallbacks);
                    pendingCallbacks.clear();
                    hasPendingRequest = false;
                    bgRunning = false;
                }
            }
            if (rerun) {
                // 有新的入队请求，继续拉取
                if (TaskExecutor.getInstance().submit(new LocationFetchRetryTask(this), TaskPriority.LIGHT_TASK)) {
                    return;
                } else {
                    LogUtils.warn("LocationUtils", "loc:bg:rerun_submit_fail");
                    // 放弃重跑，改为直接分发
                    info = null;
                    // With latest set, the next pass fails the rerun test and takes the snapshot.
                    latest = true;
                }
            }
        } while (rerun);

        // If the switch was turned off by now, the snapshot is dropped without invoking any
        // callback. The queue was already cleared above.
        if (SwitchConfig.getInstance().isDisabled()) return;

        // With a fix, every callback gets it. Otherwise useCache callbacks share one loadLocation
        // result, loaded on first need, and the rest get null.
        for (PendingCallback pc : snapshot) {
            LocationInfo result;
            if (info != null) {
                result = info;
            } else {
                if (pc.useCache) {
                    if (!fetched) {
                        loaded = loadLocation();
                        fetched = true;
                    }
                    result = loaded;
                } else {
                    result = null;
                }
            }
            invokeCallback(pc.callback, result);
        }
    }

    static void countDownSafe(CountDownLatch cl) {
        try {
            // Counts down only while the count is positive, so repeated calls on the same latch
            // have no further effect.
            if (cl != null && cl.getCount() > 0) cl.countDown();
        } catch (Throwable e) {
            LogUtils.warn("LocationUtils", "loc:signal:err:" + e.getMessage());
        }
    }

    void cacheLocation(LocationInfo info) {
        // A null fix is ignored. Otherwise the fix is stored in memory, marks cacheReady, is
        // dispatched under code 1502 and is persisted.
        if (info == null) {
            LogUtils.warn("LocationUtils", "loc:err:cache_null");
            return;
        }
        LogUtils.info("LocationUtils", "loc:cache:updating");
        cachedInfo.set(info);
        cacheReady = true;
        MessageDispatcher.getInstance().dispatch(1502, info);
        saveToPrefs(info);
        LogUtils.info("LocationUtils", "loc:cache:updated");
    }
    private boolean isProviderAvailable(String provider) {
        try {
            return locationManager != null && locationManager.isProviderEnabled(provider);
        } catch (Throwable e) {
            LogUtils.warn("LocationUtils", "loc:provider:err:" + e.getMessage());
            return false;
        }
    }
    /**
     * Stores the fix as JSON under loc_gps_cache, using the keys loadFromPrefs reads back. A null
     * provider becomes an empty string.
     */
    private static void saveToPrefs(LocationInfo info) {
        if (info == null) {
            LogUtils.warn("LocationUtils", "loc:sp:save:null");
            return;
        }
        try {
            JSONObject o = new JSONObject();
            o.put("lat", info.latitude);
            o.put("lng", info.longitude);
            o.put("acc", info.accuracy);
            o.put("alt", info.altitude);
            o.put("bearing", info.bearing);
            o.put("speed", info.speed);
            o.put("time", info.time);
            o.put("fetch", info.fetchTime);
            o.put("provider", info.provider != null ? info.provider : "");
            o.put("mock", info.mock);
            String data = o.toString();
            LogUtils.info("LocationUtils", "loc:sp:saving:data=" + data);
            KvStorage.INSTANCE.putString("loc_gps_cache", data);
            LogUtils.info("LocationUtils", "loc:sp:saved");
        } catch (Throwable e) {
            LogUtils.warn("LocationUtils", "loc:sp:save:err:" + e.getMessage());
        }
    }

    /**
     * 检查是否允许后台定位
     */
    public static boolean isBackgroundLocationAllowed() {
        // 远程开关开启时直接放行
        if (SwitchConfig.getInstance().isBackgroundCheckBypassed()) return true;
        // Below API 29 there is no separate background location permission. Apps targeting below
        // 29 are also allowed just below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return true;
        try {
            Context ctx = AppContext.getContext();
            if (ctx != null && ctx.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.Q) {
                return true;
            }
        } catch (Throwable ignore) {
            // fallthrough to API checks
        }
        boolean granted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && PermissionUtils2.hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        if (!granted) {
            LogUtils.info("LocationUtils", "loc:api_blocked:no_bg_pern");
        }
        return granted;
    }

    /**
     * Double-checked creation on the volatile field, synchronized on this as release is. A quit or
     * dead thread is replaced before the listener is registered.
     */
    private void ensureWorkerThread() {
        if (workerThread == null || !workerThread.isAlive()) {
            synchronized (this) {
                if (workerThread == null || !workerThread.isAlive()) {
                    workerThread = new HandlerThread("jg_c_location");
                    workerThread.start();
                }
            }
        }
    }

    private LocationInfo loadLocation() {
        // Returns the memory fix if it is under 40 s old. Otherwise it returns the stored fix,
        // valid up to 24 h, and also puts it in memory.
        LocationInfo info = getFreshCache();
        if (info != null) return info;
        info = loadFromPrefs();
        if (info != null) {
            LogUtils.info("LocationUtils", "loc:sp_hit:lat=" + info.latitude + ",lng=" + info.longitude);
            cachedInfo.set(info);
            return info;
        }
        LogUtils.info("LocationUtils", "loc:sp_miss");
        return null;
    }

    private LocationInfo getFreshCache() {
        LocationInfo cached = cachedInfo.get();
        // Age is measured from the fix time, not fetchTime. Example: a fix taken 50 s ago but
        // received just now is not fresh.
        if (cached != null && Math.abs(System.currentTimeMillis() - cached.time) < 40_000) {
            return cached;
        }
        return null;
    }

    /**
     * 检测系统服务是否启用
     */
    private boolean checkServiceEnabled() {
        // Checks the manager, then the runtime permission on API 23+, then the system location
        // switch. The first failure reports its own code.
        if (locationManager == null) {
            LogUtils.warn("LocationUtils", "loc:err:mgr_null");
            ReportManager.getInstance().report(3019);
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && !PermissionUtils2.hasLocationPermission()) {
            LogUtils.warn("LocationUtils", "loc:err:no_perm");
            ReportManager.getInstance().report(3018);
            return false;
        }
        if (!isLocationEnabled()) {
            LogUtils.warn("LocationUtils", "loc:err:service_disabled");
            ReportManager.getInstance().report(3024);
            return false;
        }
        return true;
    }

    /**
     * 读取配置开关，读取失败时默认开启
     */
    private static boolean isConfigEnabled() {
        try {
            // A value that is not a Boolean makes the cast throw, which also counts as enabled.
            return (boolean) ConfigReader.getInstance().getValue(1502, true, true, true, false, false);
        } catch (Throwable e) {
            return true;
        }
    }

    final boolean hasPendingRequest() {
        synchronized (lock) {
            // Whether a caller asked for a latest fix, not whether the queue is non-empty.
            return hasPendingRequest;
        }
    }

    public final Location getLocation(LocationManager lm, String prov) {
        // Uses the READ_INTERVAL_MS read cache and honours the config switch, since allowOldCache
        // is false.
        return getProviderLocation(lm, prov, false);
    }

    public final void requestLocation(boolean latest, LocationResultCallback cb) {
        if (SwitchConfig.getInstance().isDisabled()) return;
        // When the service is unusable, the callback is answered at once with cached or stored
        // data, possibly null. Otherwise it is queued with useCache set.
        if (!checkServiceEnabled()) {
            invokeCallback(cb, loadLocation());
        } else {
            enqueueCallback(cb, latest, true);
        }
    }

    /**
     * 获取最近一次的定位信息。
     * 非阻塞模式：立即返回可用缓存，并在允许的情况下触发后台拉取与缓存更新。
     */
    public final LocationInfo getLastLocation() {
        if (SwitchConfig.getInstance().isDisabled()) return null;
        if (!checkServiceEnabled()) return null;
        LogUtils.info("LocationUtils", "loc:start");
        LocationInfo info = loadLocation();
        if (info != null) {
            LogUtils.info("LocationUtils", "loc:cache_hit:lat=" + info.latitude + ",lng=" + info.longitude);
            ReportManager.getInstance().report(3000);
            // 立即返回缓存，同时触发后台拉取
            enqueueCallback(null, false, false);
            return info;
        }
        LogUtils.info("LocationUtils", "loc:cache_miss");
        LogUtils.info("LocationUtils", "loc:no_data:trigger_bg");
        ReportManager.getInstance().report(3001);
        enqueueCallback(null, false, false);
        return null;
    }

    public final void release() {
        // Drops queued callbacks without invoking them and unregisters the current listener. Its
        // latch is released so a waiting request returns, and the worker thread is quit
        // afterwards.
        synchronized (lock) {
            pendingCallbacks.clear();
            hasPendingRequest = false;
            bgRunning = false;
            stopUpdates(listener);
            countDownSafe(latch);
        }
        synchronized (this) {
            if (workerThread != null) {
                workerThread.quit();
                workerThread = null;
            }
        }
    }

    public final boolean isLocationEnabled() {
        try {
            if (locationManager != null) {
                // API 31 and above ask the system switch directly. Older systems count as enabled
                // if any provider is.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    return locationManager.isLocationEnabled();
                }
                return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                        || locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER);
            }
        } catch (Throwable t) {
            LogUtils.warn("LocationUtils", "gps:err:check:" + t.getMessage());
        }
        return false;
    }

    public final LocationInfo loadFromPrefs() {
        try {
            String data = KvStorage.INSTANCE.getString("loc_gps_cache", null);
            // An entry needs a non-zero coordinate, a positive fetch or fix time and an age of at
            // most 24 h. Invalid or expired entries are removed, while parse errors just return
            // null.
            if (TextUtils.isEmpty(data)) return null;
            JSONObject o = new JSONObject(data);
            LocationInfo info = new LocationInfo();
            info.latitude = o.optDouble("lat", 0);
            info.longitude = o.optDouble("lng", 0);
            info.accuracy = o.optDouble("acc", 0);
            info.altitude = o.optDouble("alt", 0);
            info.bearing = o.optDouble("bearing", 0);
            info.speed = o.optDouble("speed", 0);
            info.time = o.optLong("time", 0);
            info.fetchTime = o.optLong("fetch", 0);
            info.provider = o.optString("provider", "");
            info.mock = o.optBoolean("mock", false);
            if (info.latitude != 0 || info.longitude != 0) {
                // fetchTime is preferred. Example: fetch 0 and time 5000 uses 5000, and an age of
                // 25 h clears the entry.
                long t = info.fetchTime > 0 ? info.fetchTime : info.time;
                if (t <= 0) {
                    clearPrefs();
                    return null;
                }
                long td = Math.abs(System.currentTimeMillis() - t);
                if (td > 24 * 60 * 60 * 1000L) {
                    LogUtils.info("LocationUtils", "loc:sp:expired:age_s=" + (td / 1000));
                    clearPrefs();
                    return null;
                }
                return info;
            } else {
                clearPrefs();
                return null;
            }
        } catch (Throwable e) {
            LogUtils.warn("LocationUtils", "loc:sp:err:" + e.getMessage());
            return null;
        }
    }

    private static void invokeCallback(LocationCallback cb, LocationInfo result) {
        if (cb == null) return;
        // A throwing callback is logged and skipped, so drainCallbacks still reaches the remaining
        // callbacks.
        try { cb.onResult(result); } catch (Throwable e) {
            LogUtils.warn("LocationUtils", "loc:cb:err:" + e.getMessage());
        }
    }

    private void enqueueCallback(LocationCallback cb, boolean latest, boolean useCache) {
        if (SwitchConfig.getInstance().isDisabled()) return;
        synchronized (lock) {
            // While bgRunning is set, later callers only add to the queue and may set
            // hasPendingRequest, and the running task's drainCallbacks serves them.
            if (cb != null) pendingCallbacks.add(new PendingCallback(cb, useCache));
            if (latest) {
                hasPendingRequest = true;
            }
            if (bgRunning) {
                LogUtils.info("LocationUtils", "loc:bg:skip:running");
                return;
            }
            bgRunning = true;
        }
        // If the executor rejects the task, the queue is dispatched at once without a fix.
        if (!TaskExecutor.getInstance().submit(new LocationFetchTask(this), TaskPriority.LIGHT_TASK)) {
            LogUtils.warn("LocationUtils", "loc:bg:submit_fail");
            triggerBackground(null);
        }
    }

    private static void clearPrefs() {
        try {
            KvStorage.INSTANCE.remove("loc_gps_cache");
        } catch (Throwable e) {
            LogUtils.warn("LocationUtils", "loc:sp:clear:err:" + e.getMessage());
        }
    }
}
