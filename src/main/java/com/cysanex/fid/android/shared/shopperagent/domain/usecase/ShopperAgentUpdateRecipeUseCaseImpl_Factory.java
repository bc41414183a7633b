/*
 * Builds ShopperAgentUpdateRecipeUseCaseImpl objects by pairing a ShopperAgentRepository with a
 * CheckRemoteConfigUseCase, each drawn from its own provider. The factory holds only the two
 * providers. get resolves them in that order and delegates to newInstance, which performs the
 * constructor call and caches nothing.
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
public final class ShopperAgentUpdateRecipeUseCaseImpl_Factory implements Factory<ShopperAgentUpdateRecipeUseCaseImpl> {
  // Both provider fields are final and set only by the constructor, so a factory keeps the same
  // sources for its whole lifetime.
  private final Provider<ShopperAgentRepository> repositoryProvider;

  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  public ShopperAgentUpdateRecipeUseCaseImpl_Factory(
      Provider<ShopperAgentRepository> repositoryProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
  }

  @Override
  public ShopperAgentUpdateRecipeUseCaseImpl get() {
    // If the repository provider throws, the remote config provider is not called, since the first
    // argument is evaluated before the second.
    return newInstance(repositoryProvider.get(), checkRemoteConfigUseCaseProvider.get());
  }

  public static ShopperAgentUpdateRecipeUseCaseImpl_Factory create(
      Provider<ShopperAgentRepository> repositoryProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider) {
    return new ShopperAgentUpdateRecipeUseCaseImpl_Factory(repositoryProvider, checkRemoteConfigUseCaseProvider);
  }

  public static ShopperAgentUpdateRecipeUseCaseImpl newInstance(ShopperAgentRepository repository,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase) {
    return new ShopperAgentUpdateRecipeUseCaseImpl(repository, checkRemoteConfigUseCase);
  }
}
