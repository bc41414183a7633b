/*
 * Starts watching device connectivity and passes every reported value to the splash activity's
 * connectivity callback.
 */
package com.cysanex.fid.android.presentation.ui.splash

import androidx.lifecycle.lifecycleScope
import com.cysanex.fid.android.shared.extension.isDeviceConnected
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ConnectivityWatchAction(
  @kotlin.jvm.JvmField @org.jetbrains.annotations.NotNull val activity: com.cysanex.fid.android.presentation.ui.splash.SplashActivity
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
  override operator fun invoke() {
      // Only the connectivity source runs on IO; handling runs in the activity's lifecycle scope,
      // which stops it, and each invoke adds another collector.
      activity.isDeviceConnected().flowOn(Dispatchers.IO).onEach { isConnected -> LoyaltyConnectivityHandler(activity).invoke(isConnected) }.launchIn(activity.lifecycleScope)
  }

}
