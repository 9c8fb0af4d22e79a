/*
 * Holds one LocationHelper, built when this holder class is first initialized.
 */
package cn.jiguang.commons.location;

// 单例持有类
final class LocationHolder {
    static final LocationHelper INSTANCE = new LocationHelper();
}
