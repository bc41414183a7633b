/*
 * Dagger factory that builds an AppEventBusImpl from a CoroutineScope, which the qualifier
 * metadata ties to the ApplicationScope qualifier. get() pulls a scope from the stored provider
 * and passes it to newInstance, which calls the constructor directly, while create only wraps a
 * provider for graph wiring.
 */
package com.cysanex.fid.android.app.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.ApplicationScope")
@DaggerGenerated
public final class AppEventBusImpl_Factory implements Factory<AppEventBusImpl> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public AppEventBusImpl_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AppEventBusImpl get() {
    // Each call resolves the provider again and constructs a new bus, so any reuse depends on how
    // the surrounding component scopes this binding.
    return newInstance(coroutineScopeProvider.get());
  }

  public static AppEventBusImpl_Factory create(Provider<CoroutineScope> coroutineScopeProvider) {
    return new AppEventBusImpl_Factory(coroutineScopeProvider);
  }

  public static AppEventBusImpl newInstance(CoroutineScope coroutineScope) {
    return new AppEventBusImpl(coroutineScope);
  }
}
