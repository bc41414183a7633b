package app.coupons;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.fid.android.coupons";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pkgProd";
}
