/*
 * Wraps CoroutinesModule's immediate-Main provider in a Factory for the @MainImmediateDispatcher
 * qualifier. get and the static helper both call the module method and pass its result through a
 * null check. The empty scope metadata matches the unscoped provider, so nothing is cached between
 * calls.
 */
package com.cysanex.fid.android.shared.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.MainImmediateDispatcher")
@ScopeMetadata
public final class CoroutinesModule_ProvidesMainImmediateDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutinesModule module;

  public CoroutinesModule_ProvidesMainImmediateDispatcherFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainImmediateDispatcher(module);
  }

  public static CoroutinesModule_ProvidesMainImmediateDispatcherFactory create(
      CoroutinesModule module) {
    return new CoroutinesModule_ProvidesMainImmediateDispatcherFactory(module);
  }

  /**
   * Callers that hold only a module instance can get the dispatcher here with the same null check
   * as get.
   */
  public static CoroutineDispatcher providesMainImmediateDispatcher(CoroutinesModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesMainImmediateDispatcher());
  }
}
