/*
 * Adapts CoroutinesModule's Main-dispatcher provider to a Factory, which the graph uses for
 * dependencies marked @MainDispatcher. get delegates to the static helper, which calls the module
 * and throws if the result is null. The module given at creation is the factory's only state.
 */
package com.cysanex.fid.android.shared.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.MainDispatcher")
@ScopeMetadata
public final class CoroutinesModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutinesModule module;

  public CoroutinesModule_ProvidesMainDispatcherFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher(module);
  }

  public static CoroutinesModule_ProvidesMainDispatcherFactory create(CoroutinesModule module) {
    return new CoroutinesModule_ProvidesMainDispatcherFactory(module);
  }

  /**
   * A null result from the module fails here instead of at the injection site.
   */
  public static CoroutineDispatcher providesMainDispatcher(CoroutinesModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesMainDispatcher());
  }
}
