/*
 * Turns CoroutinesModule's Default-dispatcher provider into a Factory that the graph resolves for
 * the @DefaultDispatcher qualifier. get forwards to the static method, which calls the module and
 * rejects a null result. The only state is the module passed in at construction.
 */
package com.cysanex.fid.android.shared.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.DefaultDispatcher")
@ScopeMetadata
public final class CoroutinesModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutinesModule module;

  public CoroutinesModule_ProvidesDefaultDispatcherFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher(module);
  }

  public static CoroutinesModule_ProvidesDefaultDispatcherFactory create(CoroutinesModule module) {
    return new CoroutinesModule_ProvidesDefaultDispatcherFactory(module);
  }

  /**
   * Static, so code can call the provider directly with a module and no factory instance.
   */
  public static CoroutineDispatcher providesDefaultDispatcher(CoroutinesModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesDefaultDispatcher());
  }
}
