/*
 * Stores the AppsFlyer unified deep-link value and its first sub-parameter in process-wide static
 * fields. Any code can write them and read them back later through the singleton INSTANCE.
 */
package com.cysanex.fid.android.shared.analytics.data.appflyer;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class UdlAppsFlyerDeeplinkValues {
   /**
    * Both fields are static and shared by the whole process. They stay null until a setter runs,
    * and passing null clears them.
    */
   @Nullable
   private static String UdlDeepLinkValue;
   @Nullable
   private static String UdlDeepLinkSub1;
   @NotNull
   public static final UdlAppsFlyerDeeplinkValues INSTANCE;
   public static final int $stable = 8;

   private UdlAppsFlyerDeeplinkValues() {
   }

   @Nullable
   public final String getUdlDeepLinkSub1() {
      return UdlDeepLinkSub1;
   }

   @Nullable
   public final String getUdlDeepLinkValue() {
      return UdlDeepLinkValue;
   }

   public final void setUdlDeepLinkSub1(@Nullable String value) {
      UdlDeepLinkSub1 = value;
   }

   public final void setUdlDeepLinkValue(@Nullable String value) {
      UdlDeepLinkValue = value;
   }

   static {
      INSTANCE = new UdlAppsFlyerDeeplinkValues();
   }
}
