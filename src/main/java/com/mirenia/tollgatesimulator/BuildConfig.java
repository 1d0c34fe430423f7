package com.mirenia.tollgatesimulator;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.mirenia.tollgatesimulator";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1594;
  public static final String VERSION_NAME = "1.0.225";
}
