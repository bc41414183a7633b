/*
 * Holds analytics user-property key templates as constants on a singleton object.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class UserPropertiesConstants {
   @NotNull
   public static final UserPropertiesConstants INSTANCE;
   @NotNull
   public static final String USER_ID = "user_ID%d";
   public static final int $stable = 0;

   private UserPropertiesConstants() {
   }

   static {
      INSTANCE = new UserPropertiesConstants();
   }
}
