/*
 * Mutable record of one location fix with public fields; numbers start at zero, provider at null
 * and mock at false until a caller fills them.
 */
package cn.jiguang.commons.location;

/**
 * 一次定位结果；time 为定位时间，fetchTime 为本机收到的时间
 */
public class LocationInfo {
    public double latitude;
    public double longitude;
    public double accuracy;
    public double bearing;
    public double speed;
    public double altitude;
    public String provider;
    public long time;
    public long fetchTime;
    public boolean mock;
}
