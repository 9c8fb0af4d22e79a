/*
 * Submitted by drainCallbacks when a latest request arrived during a run that found no fix, and
 * does the same steps as LocationFetchTask.
 */
package cn.jiguang.commons.location;

// 分发时有新请求入队则重跑一次的后台拉取任务
final class LocationFetchRetryTask implements Runnable {
    final LocationHelper helper;
    LocationFetchRetryTask(LocationHelper helper) { this.helper = helper; }
    @Override
    public final void run() {
        // The flag is normally already set here, so this task's own drainCallbacks skips the rerun
        // branch.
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
