/*
 * Stand-in for the location SDK's remote switches. There is no remote configuration here, so
 * location stays on and the background-permission check is never bypassed.
 */
package cn.jiguang.commons.location;

public final class SwitchConfig {
    private static final SwitchConfig INSTANCE = new SwitchConfig();

    public static SwitchConfig getInstance() {
        return INSTANCE;
    }

    public boolean isDisabled() {
        return false;
    }

    public boolean isBackgroundCheckBypassed() {
        return false;
    }
}
