/*
 * Keeps one static reference to the latest preview image bytes, shared by all callers.
 */
package com.dalrevia.cloudintercomlibray.utils;

/**
 * 图片获取工具类
 *
 */

public class DrawableUtils {
    private static byte[] mBytes;

    public static void setPreviewDrawableBytes(byte[] bytes) {
        mBytes = bytes;
    }

    public static byte[] getPreviewDrawableBytes() {
        return mBytes;
    }
}
