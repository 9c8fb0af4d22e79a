/*
 * Background job submitted by enqueueCallback that runs requestFreshLocation with no excluded
 * provider and stores any result. In finally it always hands the result, or null, to
 * drainCallbacks, which answers queued callbacks and resets bgRunning.
 */
package cn.jiguang.commons.location;

// 后台拉取定位并分发回调
final class LocationFetchTask implements Runnable {
    final LocationHelper helper;
    LocationFetchTask(LocationHelper helper) { this.helper = helper; }
    @Override
    public final void run() {
        // Read before fetching, so a latest request arriving during the fetch makes drainCallbacks
        // rerun.
        boolean latest = helper.hasPendingRequest();
        LocationInfo info = null;
        try {
            LogUtils.info("LocationUtils", "loc:bg:start request");
            info = helper.requestFreshLocation(null);
            if (info != null) {
                helper.cacheLocation(info);
                LogUtils.info("LocationUtils", "loc:bg:ok");
            } else {
                LogUtils.info("LocationUtils", "loc:bg:failed");
            }
        } catch (Throwable e) {
            LogUtils.warn("LocationUtils", "loc:bg:err:" + e.getMessage());
        } finally {
            helper.drainCallbacks(info, latest);
            LogUtils.info("LocationUtils", "loc:bg:done");
        }
    }
}
