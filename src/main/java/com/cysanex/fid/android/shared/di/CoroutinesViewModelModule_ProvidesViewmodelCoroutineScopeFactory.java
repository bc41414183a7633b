/*
 * Adapts CoroutinesViewModelModule's scope provider to a Factory. get delegates to the static
 * helper, which builds the scope through the module and rejects a null result. The factory itself
 * does not cache, and each get creates a new scope. A single instance per ViewModel relies on
 * whatever honors the ViewModelScoped marker recorded in @ScopeMetadata.
 */
package com.cysanex.fid.android.shared.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
public final class CoroutinesViewModelModule_ProvidesViewmodelCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final CoroutinesViewModelModule module;

  public CoroutinesViewModelModule_ProvidesViewmodelCoroutineScopeFactory(
      CoroutinesViewModelModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return providesViewmodelCoroutineScope(module);
  }

  public static CoroutinesViewModelModule_ProvidesViewmodelCoroutineScopeFactory create(
      CoroutinesViewModelModule module) {
    return new CoroutinesViewModelModule_ProvidesViewmodelCoroutineScopeFactory(module);
  }

  /**
   * The null check runs on every call, so a non-null scope is guaranteed to every caller.
   */
  public static CoroutineScope providesViewmodelCoroutineScope(CoroutinesViewModelModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesViewmodelCoroutineScope());
  }
}
