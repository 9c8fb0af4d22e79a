/*
 * Holds one shared string key used for the module configuration entry.
 */
package com.dalrevia.itlongutillibrary;

public class Constant {
    /**
     * 配置模块存储key
     */
    public static final String CONFIG_MODULES = "config_modules";
}
