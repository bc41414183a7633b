/*
 * Supplies coroutine dispatchers and an application-wide CoroutineScope to the singleton graph,
 * each under its own qualifier annotation. Injection sites choose the Default, IO, Main, immediate
 * Main or single-lane IO dispatcher by annotation alone. The module keeps no state: each method
 * returns a dispatcher from the coroutines library or builds a new scope. None of the provider
 * methods has a scope annotation, so each request calls the method again.
 */
package com.cysanex.fid.android.shared.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.shared.di.annotation.ApplicationScope;
import com.cysanex.fid.android.shared.di.annotation.DefaultDispatcher;
import com.cysanex.fid.android.shared.di.annotation.IoDispatcher;
import com.cysanex.fid.android.shared.di.annotation.IoDispatcherLimited;
import com.cysanex.fid.android.shared.di.annotation.MainDispatcher;
import com.cysanex.fid.android.shared.di.annotation.MainImmediateDispatcher;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.jetbrains.annotations.NotNull;

@Module
@StabilityInferred(parameters = 1)
@InstallIn(SingletonComponent.class)
public final class CoroutinesModule {
  @DefaultDispatcher
  @Provides
  @NotNull
  public final CoroutineDispatcher providesDefaultDispatcher() {
    return Dispatchers.getDefault();
  }

  @IoDispatcher
  @Provides
  @NotNull
  public final CoroutineDispatcher providesIoDispatcher() {
    return Dispatchers.getIO();
  }

  @MainDispatcher
  @Provides
  @NotNull
  public final CoroutineDispatcher providesMainDispatcher() {
    return Dispatchers.getMain();
  }

  @MainImmediateDispatcher
  @Provides
  @NotNull
  public final CoroutineDispatcher providesMainImmediateDispatcher() {
    // The immediate variant runs work in place when already on the main thread, instead of posting
    // it again.
    return Dispatchers.getMain().getImmediate();
  }

  @IoDispatcherLimited
  @Provides
  @NotNull
  public final CoroutineDispatcher providesIoDispatcherLimited() {
    // Parallelism 1 gives a view of IO that runs at most one task at a time while sharing IO's
    // threads. The null argument leaves the view unnamed.
    return Dispatchers.getIO().limitedParallelism(1, null);
  }

  @ApplicationScope
  @Provides
  @NotNull
  public final CoroutineScope providesApplicationCoroutineScope() {
    // With a SupervisorJob, a failing child does not cancel its siblings or the scope; work runs
    // on Main unless it is launched with another dispatcher. Each call builds a separate scope.
    return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
  }

  public static final int $stable = 0;
}
