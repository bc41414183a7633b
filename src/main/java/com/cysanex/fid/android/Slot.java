/*
 * Class that cannot be instantiated; registerAllExtensions leaves the given protobuf registry
 * unchanged.
 */
package com.cysanex.fid.android;

import com.google.protobuf.ExtensionRegistryLite;

public final class Slot {
  private Slot() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
}
