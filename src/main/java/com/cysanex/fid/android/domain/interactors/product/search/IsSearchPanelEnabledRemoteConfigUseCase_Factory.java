/*
 * Creates IsSearchPanelEnabledRemoteConfigUseCase objects for Dagger, each given a
 * CheckRemoteConfigUseCase. That dependency comes from a provider stored at construction. get
 * calls the provider and passes the result to newInstance, which runs the use case constructor.
 */
package com.cysanex.fid.android.domain.interactors.product.search;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsSearchPanelEnabledRemoteConfigUseCase_Factory implements Factory<IsSearchPanelEnabledRemoteConfigUseCase> {
  // Written once in the constructor; no null check is made, so a null provider fails only when get
  // runs.
  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  public IsSearchPanelEnabledRemoteConfigUseCase_Factory(
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
  }

  @Override
  public IsSearchPanelEnabledRemoteConfigUseCase get() {
    // Builds a new use case on each call and keeps none of them.
    return newInstance(checkRemoteConfigUseCaseProvider.get());
  }

  public static IsSearchPanelEnabledRemoteConfigUseCase_Factory create(
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    return new IsSearchPanelEnabledRemoteConfigUseCase_Factory(checkRemoteConfigUseCaseProvider);
  }

  // Takes the CheckRemoteConfigUseCase directly, so it needs no provider.
  public static IsSearchPanelEnabledRemoteConfigUseCase newInstance(
      CheckRemoteConfigUseCase checkRemoteConfigUseCase) {
    return new IsSearchPanelEnabledRemoteConfigUseCase(checkRemoteConfigUseCase);
  }
}
