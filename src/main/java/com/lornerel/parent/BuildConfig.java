package com.lornerel.parent;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lornerel.parent";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lornerel";
  public static final int VERSION_CODE = 93;
  public static final String VERSION_NAME = "1.0";
  public static final String APPLICATION_KEY = "YOUR_APPLICATION_KEY";
  public static final int APPTHEMEID = 1;
  public static final String DEV_URL = "https://api-dev.example:7001/Authentication/";
  public static final String PROD_URL = "https://api.example/Authentication/";
}
