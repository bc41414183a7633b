/*
 * Adapts CoroutinesModule's application-scope provider to Dagger's Factory interface, so the graph
 * can obtain the @ApplicationScope CoroutineScope. get delegates to the static method, which calls
 * the module and rejects a null result. Nothing is cached here, so each get call produces a new
 * scope.
 */
package com.cysanex.fid.android.shared.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.ApplicationScope")
@ScopeMetadata
public final class CoroutinesModule_ProvidesApplicationCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final CoroutinesModule module;

  public CoroutinesModule_ProvidesApplicationCoroutineScopeFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return providesApplicationCoroutineScope(module);
  }

  public static CoroutinesModule_ProvidesApplicationCoroutineScopeFactory create(
      CoroutinesModule module) {
    return new CoroutinesModule_ProvidesApplicationCoroutineScopeFactory(module);
  }

  /**
   * checkNotNullFromProvides throws if the provider returns null, so a returned scope is never
   * null.
   */
  public static CoroutineScope providesApplicationCoroutineScope(CoroutinesModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesApplicationCoroutineScope());
  }
}
