package com.zenvitec.buzzbanner;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zenvitec.buzzbanner";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 51804;
  public static final String VERSION_NAME = "5.18.4";
}
