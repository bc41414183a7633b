/*
 * Maps an upstream flow to Unit signals, handling each value on the activity first.
 */
package com.cysanex.fid.android.presentation.ui.splash

internal class ProcessStateFlow(
  @kotlin.jvm.JvmField @org.jetbrains.annotations.NotNull val upstream: kotlinx.coroutines.flow.Flow<*>,
  @kotlin.jvm.JvmField @org.jetbrains.annotations.NotNull val activity: com.cysanex.fid.android.presentation.ui.splash.SplashActivity
) : kotlinx.coroutines.flow.Flow<kotlin.Unit> {
  @org.jetbrains.annotations.Nullable
  override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<kotlin.Unit>) {
      // Nothing runs until collect is called; each call subscribes to upstream again with its own
      // collector.
      upstream.collect(com.cysanex.fid.android.presentation.ui.splash.ProcessStateCollector(collector, activity))
  }

}
