/*
 * Produces ShopperAgentSendMessageUseCaseImpl objects from a ShopperAgentRepository provider and a
 * CheckRemoteConfigUseCase provider. Both providers are stored at construction. get fetches one
 * value from each, repository first, and passes the pair to newInstance, which calls the
 * constructor, so each get returns a new use case.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase;

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository;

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
public final class ShopperAgentSendMessageUseCaseImpl_Factory implements Factory<ShopperAgentSendMessageUseCaseImpl> {
  private final Provider<ShopperAgentRepository> repositoryProvider;

  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  public ShopperAgentSendMessageUseCaseImpl_Factory(
      Provider<ShopperAgentRepository> repositoryProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
  }

  @Override
  public ShopperAgentSendMessageUseCaseImpl get() {
    // The providers are consulted on every call, so two get calls may receive different dependency
    // objects, depending on what the providers return.
    return newInstance(repositoryProvider.get(), checkRemoteConfigUseCaseProvider.get());
  }

  // Equivalent to the public constructor, and callable without an existing instance.
  public static ShopperAgentSendMessageUseCaseImpl_Factory create(
      Provider<ShopperAgentRepository> repositoryProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    return new ShopperAgentSendMessageUseCaseImpl_Factory(repositoryProvider, checkRemoteConfigUseCaseProvider);
  }

  // Usable without providers when both dependencies are already at hand.
  public static ShopperAgentSendMessageUseCaseImpl newInstance(ShopperAgentRepository repository,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase) {
    return new ShopperAgentSendMessageUseCaseImpl(repository, checkRemoteConfigUseCase);
  }
}
