package com.cysanex.android.ds.marcelcomponent;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.cysanex.android.ds.marcelcomponent";
  public static final String BUILD_TYPE = "debug";
}
