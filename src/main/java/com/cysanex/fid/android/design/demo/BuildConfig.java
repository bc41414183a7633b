package com.cysanex.fid.android.design.demo;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.cysanex.fid.android.design.demo";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "pkgProd";
}
