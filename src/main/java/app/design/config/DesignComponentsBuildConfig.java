/*
 * Fixed build constants for the design components library: a release build of the pkgProd flavor
 * with debug off.
 */
package app.design.config;

public final class DesignComponentsBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.example.fid.android.design.components";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pkgProd";
}
