package app.solraren;

/** Build constants of the bundled Solraren SDK. */
public final class BuildConfig {

  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solraren.android";
  public static final String BUILD_TYPE = "release";
  public static final String GIT_SHA = "1cca95d";
  public static final String GIT_BRANCH = "HEAD";
  public static final String ENDPOINT_URL =
      "https://mobile-production.content-square.net/android/config/v2/";
  public static final String HOST_URL = "https://app.solraren.com";
  public static final int VERSION_CODE = 1043300;
  public static final String VERSION_NAME = "4.33.0";
}
