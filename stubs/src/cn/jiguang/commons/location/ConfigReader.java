/*
 * Stand-in for the location SDK's remote configuration reader. No configuration is delivered
 * here, so every key answers its given default.
 */
package cn.jiguang.commons.location;

public final class ConfigReader {
    private static final ConfigReader INSTANCE = new ConfigReader();

    public static ConfigReader getInstance() {
        return INSTANCE;
    }

    public Object getValue(int key, Object defaultValue, boolean a, boolean b, boolean c, boolean d) {
        return defaultValue;
    }
}
