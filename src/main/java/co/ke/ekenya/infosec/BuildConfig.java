package co.ke.ekenya.infosec;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "co.ke.ekenya.infosec";
  public static final String BUILD_TYPE = "debug";
}
