package app.di2;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.fid.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pkgProd";
  public static final int VERSION_CODE = 2069;
  public static final String VERSION_NAME = "20.2.1";
  public static final String DYNAMIC_APPLICATION_ID = "com.example.fid.android.dynamic";
}
