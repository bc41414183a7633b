/*
 * Exposes CoroutinesModule's IO-dispatcher provider as a Factory for injection points qualified
 * with @IoDispatcher. Each get goes through the static helper, which asks the module for the
 * dispatcher and fails if the result is null.
 */
package com.cysanex.fid.android.shared.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.IoDispatcher")
@ScopeMetadata
public final class CoroutinesModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutinesModule module;

  public CoroutinesModule_ProvidesIoDispatcherFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(module);
  }

  /**
   * create is simply the constructor under a static name; the module it receives is reused by
   * every get.
   */
  public static CoroutinesModule_ProvidesIoDispatcherFactory create(CoroutinesModule module) {
    return new CoroutinesModule_ProvidesIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher providesIoDispatcher(CoroutinesModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesIoDispatcher());
  }
}
