/*
 * Provides a CoroutineScope to the ViewModel-level graph, built from a SupervisorJob and the Main
 * dispatcher so that a failing child leaves its siblings running. Because of @ViewModelScoped,
 * every injection within one ViewModel's component shares a single scope, while different
 * ViewModels each get their own.
 */
package com.cysanex.fid.android.shared.di;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.scopes.ViewModelScoped;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.jetbrains.annotations.NotNull;

@Module
@StabilityInferred(parameters = 1)
@InstallIn(ViewModelComponent.class)
public final class CoroutinesViewModelModule {
  @Provides
  @ViewModelScoped
  @NotNull
  public final CoroutineScope providesViewmodelCoroutineScope() {
    // Each ViewModel component that first requests the scope triggers one call here; after that,
    // the same instance is reused within that component.
    return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
  }

  public static final int $stable = 0;
}
