/*
 * Collects the splash UI state only while lifecycleOwner is at least in lifecycleState.
 */
package com.cysanex.fid.android.presentation.ui.splash

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.repeatOnLifecycle

internal class LifecycleRepeatBlock(
  @kotlin.jvm.JvmField @org.jetbrains.annotations.NotNull val lifecycleOwner: AppCompatActivity,
  @kotlin.jvm.JvmField @org.jetbrains.annotations.NotNull val lifecycleState: androidx.lifecycle.Lifecycle.State,
  @kotlin.jvm.JvmField @org.jetbrains.annotations.NotNull val activity: com.cysanex.fid.android.presentation.ui.splash.SplashActivity
) {
  @org.jetbrains.annotations.Nullable
  suspend open fun run() {
      // repeatOnLifecycle cancels the block when the lifecycle drops below that state, runs a new
      // LifecycleCollectBlock on re-entry, and returns once destroyed.
      return lifecycleOwner.repeatOnLifecycle(lifecycleState) { com.cysanex.fid.android.presentation.ui.splash.LifecycleCollectBlock(activity).run() }
  }

}
