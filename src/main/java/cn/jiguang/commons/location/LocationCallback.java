/*
 * Declares the single method through which a location lookup hands back its result.
 */
package cn.jiguang.commons.location;

/**
 * 定位结果回调，无结果时为 null
 */
public interface LocationCallback {
    void onResult(LocationInfo info);
}
