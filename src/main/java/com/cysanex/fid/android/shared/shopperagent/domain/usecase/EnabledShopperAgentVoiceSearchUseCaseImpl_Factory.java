/*
 * Dagger factory for EnabledShopperAgentVoiceSearchUseCaseImpl, whose only dependency is a
 * CheckRemoteConfigUseCase.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnabledShopperAgentVoiceSearchUseCaseImpl_Factory implements Factory<EnabledShopperAgentVoiceSearchUseCaseImpl> {
  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  public EnabledShopperAgentVoiceSearchUseCaseImpl_Factory(
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
  }

  @Override
  public EnabledShopperAgentVoiceSearchUseCaseImpl get() {
    // Resolves the remote config check at call time and builds a new use case on every get().
    return newInstance(checkRemoteConfigUseCaseProvider.get());
  }

  public static EnabledShopperAgentVoiceSearchUseCaseImpl_Factory create(
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    return new EnabledShopperAgentVoiceSearchUseCaseImpl_Factory(checkRemoteConfigUseCaseProvider);
  }

  /**
   * Constructs the use case directly from a remote config check, skipping the Provider.
   */
  public static EnabledShopperAgentVoiceSearchUseCaseImpl newInstance(
      CheckRemoteConfigUseCase checkRemoteConfigUseCase) {
    return new EnabledShopperAgentVoiceSearchUseCaseImpl(checkRemoteConfigUseCase);
  }
}
