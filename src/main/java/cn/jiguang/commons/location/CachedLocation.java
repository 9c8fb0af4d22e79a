/*
 * Immutable value object: both fields are final and are set only once, by the constructor.
 */
package cn.jiguang.commons.location;

import android.location.Location;

// 某个 provider 的一次读取结果（可为 null）与读取时间
final class CachedLocation {
    final Location location;
    final long time;

    CachedLocation(Location location, long time) {
        this.location = location;
        this.time = time;
    }
}
