/*
 * Presents CoroutinesModule's single-lane IO dispatcher provider as a Factory keyed by the
 * @IoDispatcherLimited qualifier. get calls the static helper, which runs the module method and
 * rejects a null result. No instance is cached here, so each get calls the module method again.
 */
package com.cysanex.fid.android.shared.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.IoDispatcherLimited")
@ScopeMetadata
public final class CoroutinesModule_ProvidesIoDispatcherLimitedFactory implements Factory<CoroutineDispatcher> {
  private final CoroutinesModule module;

  public CoroutinesModule_ProvidesIoDispatcherLimitedFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcherLimited(module);
  }

  public static CoroutinesModule_ProvidesIoDispatcherLimitedFactory create(
      CoroutinesModule module) {
    return new CoroutinesModule_ProvidesIoDispatcherLimitedFactory(module);
  }

  /**
   * Also usable without a factory instance; it applies the same null check as get.
   */
  public static CoroutineDispatcher providesIoDispatcherLimited(CoroutinesModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesIoDispatcherLimited());
  }
}
