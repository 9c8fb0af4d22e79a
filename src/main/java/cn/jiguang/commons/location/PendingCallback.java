/*
 * Immutable pair of a waiting callback and its useCache flag, both fixed at construction.
 */
package cn.jiguang.commons.location;

// 等待后台定位结果的回调；useCache 为 true 时无新定位也以缓存回复
final class PendingCallback {
    final LocationCallback callback;
    final boolean useCache;

    PendingCallback(LocationCallback callback, boolean useCache) {
        this.callback = callback;
        this.useCache = useCache;
    }
}
