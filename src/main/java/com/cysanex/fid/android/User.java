/*
 * Class that cannot be instantiated; registerAllExtensions adds nothing to the given protobuf
 * registry.
 */
package com.cysanex.fid.android;

import com.google.protobuf.ExtensionRegistryLite;

public final class User {
  private User() {}

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }
}
