/*
 * Holds the string keys under which app data is stored; as compile-time constants, their values
 * are inlined into the code that uses them.
 */
package com.cysanex.fid.android.various.data.datastore.datasource;

import org.jetbrains.annotations.NotNull;

public final class AppDataStoreKeys {
  @NotNull()
  public static final java.lang.String messageKey = "app_firebase_message";

  @NotNull()
  public static final java.lang.String versionKey = "app_version_key";

  @NotNull()
  public static final java.lang.String broadcastKey = "app_broadcast_key";
}
