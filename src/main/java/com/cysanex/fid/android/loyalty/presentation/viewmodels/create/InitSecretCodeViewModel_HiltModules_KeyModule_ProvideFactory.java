/*
 * Supplies the view model's key string as a Factory<String> by calling KeyModule.provide() and
 * rejecting a null result. The factory holds no state, so create() hands out one shared instance
 * from InstanceHolder, which the JVM initializes on first access.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.create;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitSecretCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InitSecretCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, because a non-nullable @Provides
    // binding may not yield null.
    return Preconditions.checkNotNullFromProvides(InitSecretCodeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final InitSecretCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InitSecretCodeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
