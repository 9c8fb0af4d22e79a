/*
 * Stand-in for the location SDK's statistics reporting service: the codes go to the log.
 */
package cn.jiguang.commons.location;

public final class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void report(int code) {
        LogUtils.info("ReportManager", "report:" + code);
    }
}
