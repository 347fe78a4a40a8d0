package com.calvofen.color.a.b.c;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.paint.number.draw.wallpaper";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "xiaomiHuitubizhi";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  // Fields from product flavor: xiaomiHuitubizhi
  public static final String FLAVOR_channel = "xiaomi";
  public static final String FLAVOR_id = "huitubizhi";
}
