/*
 * Forwards each connectivity value to the activity's onConnectivityChanged; the watcher builds a
 * new handler per value.
 */
package com.cysanex.fid.android.presentation.ui.splash

internal class LoyaltyConnectivityHandler(
  @kotlin.jvm.JvmField @org.jetbrains.annotations.NotNull val activity: com.cysanex.fid.android.presentation.ui.splash.SplashActivity
) {
  operator suspend fun invoke(isConnected: Boolean) {
      activity.onConnectivityChanged(isConnected)
  }

}
