/*
 * Creates UpdateShopperAgentItemSelectionStateUseCaseImpl objects from providers of
 * ShopperAgentRepository and CheckRemoteConfigUseCase. The providers are stored by the
 * constructor, or by create, which wraps it. get later resolves them left to right and hands the
 * results to newInstance, which calls the use case constructor and returns a new object every
 * time.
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
public final class UpdateShopperAgentItemSelectionStateUseCaseImpl_Factory implements Factory<UpdateShopperAgentItemSelectionStateUseCaseImpl> {
  // Neither provider is called while the factory is being built, so dependency creation is
  // deferred until the first get.
  private final Provider<ShopperAgentRepository> repositoryProvider;

  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  public UpdateShopperAgentItemSelectionStateUseCaseImpl_Factory(
      Provider<ShopperAgentRepository> repositoryProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
  }

  @Override
  public UpdateShopperAgentItemSelectionStateUseCaseImpl get() {
    // No result is cached, so calling get twice builds two separate use case objects and asks each
    // provider twice.
    return newInstance(repositoryProvider.get(), checkRemoteConfigUseCaseProvider.get());
  }

  public static UpdateShopperAgentItemSelectionStateUseCaseImpl_Factory create(
      Provider<ShopperAgentRepository> repositoryProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    return new UpdateShopperAgentItemSelectionStateUseCaseImpl_Factory(repositoryProvider, checkRemoteConfigUseCaseProvider);
  }

  public static UpdateShopperAgentItemSelectionStateUseCaseImpl newInstance(
      ShopperAgentRepository repository, CheckRemoteConfigUseCase checkRemoteConfigUseCase) {
    return new UpdateShopperAgentItemSelectionStateUseCaseImpl(repository, checkRemoteConfigUseCase);
  }
}
