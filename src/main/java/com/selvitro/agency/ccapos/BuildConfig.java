package com.selvitro.agency.ccapos;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.selvitro.agency.ccapos";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.17.2";
}
