package com.dalrevia.networklibrary;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dalrevia.networklibrary";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String DALREVIA_SORT = "official";
  public static final String DALREVIA_URL_ROOT = "https://app.api.service.example/app/";
  public static final String DALREVIA_WX_PAYMENT_URL = "http://wx.service.example";
  public static final String DALREVIA_WX_SHARE_TYPE = "0";
}
