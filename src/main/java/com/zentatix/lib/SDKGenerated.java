/*
 * Holds the SDK version as a constant; the class cannot be instantiated.
 */
package com.zentatix.lib;

public final class SDKGenerated {
  public final static String kTCSDKVersion = "4.4.1";

  private SDKGenerated() { }
}
