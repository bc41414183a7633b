/*
 * Supplies UnSelectAllShopperAgentUseCaseImpl objects to Dagger, taking a ShopperAgentRepository
 * provider and a CheckRemoteConfigUseCase provider. Constructing the factory only stores them.
 * Each get resolves both and routes them through newInstance to the use case constructor, yielding
 * a fresh object per call.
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
public final class UnSelectAllShopperAgentUseCaseImpl_Factory implements Factory<UnSelectAllShopperAgentUseCaseImpl> {
  private final Provider<ShopperAgentRepository> repositoryProvider;

  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  public UnSelectAllShopperAgentUseCaseImpl_Factory(
      Provider<ShopperAgentRepository> repositoryProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
  }

  @Override
  public UnSelectAllShopperAgentUseCaseImpl get() {
    // A null provider field would surface here as a NullPointerException, because neither the
    // constructor nor create checks its arguments.
    return newInstance(repositoryProvider.get(), checkRemoteConfigUseCaseProvider.get());
  }

  public static UnSelectAllShopperAgentUseCaseImpl_Factory create(
      Provider<ShopperAgentRepository> repositoryProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    return new UnSelectAllShopperAgentUseCaseImpl_Factory(repositoryProvider, checkRemoteConfigUseCaseProvider);
  }

  // This is the single place where the use case constructor is called. get goes through it too, so
  // both paths pass the repository first and the remote config use case second.
  public static UnSelectAllShopperAgentUseCaseImpl newInstance(ShopperAgentRepository repository,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase) {
    return new UnSelectAllShopperAgentUseCaseImpl(repository, checkRemoteConfigUseCase);
  }
}
