/*
 * Suspends while collecting the splash view model's UI state, handing each emission to a
 * StateCollector bound to the activity.
 */
package com.cysanex.fid.android.presentation.ui.splash

internal class LifecycleCollectBlock(
  @kotlin.jvm.JvmField @org.jetbrains.annotations.NotNull val activity: com.cysanex.fid.android.presentation.ui.splash.SplashActivity
) {
  @org.jetbrains.annotations.Nullable
  suspend open fun run() {
      return activity.splashViewModel.uiState.collect(com.cysanex.fid.android.presentation.ui.splash.StateCollector(activity))
  }

}
