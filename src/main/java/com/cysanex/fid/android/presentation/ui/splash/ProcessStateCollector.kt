/*
 * Applies each upstream value to the activity as a view state, then emits Unit downstream.
 */
package com.cysanex.fid.android.presentation.ui.splash

import com.cysanex.fid.android.presentation.viewmodels.splash.SplashViewState

internal class ProcessStateCollector<T>(
  @kotlin.jvm.JvmField @org.jetbrains.annotations.NotNull val downstream: kotlinx.coroutines.flow.FlowCollector<kotlin.Unit>,
  @kotlin.jvm.JvmField @org.jetbrains.annotations.NotNull val activity: com.cysanex.fid.android.presentation.ui.splash.SplashActivity
) : kotlinx.coroutines.flow.FlowCollector<T> {
  override suspend fun emit(value: T) {
      // Any value that is not a SplashViewState.Update throws ClassCastException here, before
      // anything reaches downstream.
      activity.handleViewState(value as SplashViewState.Update)
      downstream.emit(Unit)
  }

}
