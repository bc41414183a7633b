/*
 * Dagger factory that builds CreateShopperAgentListPdfUseCaseImpl from a ShopperAgentRepository
 * provider.
 */
package com.cysanex.fid.android.shared.shopperagent.domain.usecase;

import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateShopperAgentListPdfUseCaseImpl_Factory implements Factory<CreateShopperAgentListPdfUseCaseImpl> {
  private final Provider<ShopperAgentRepository> repositoryProvider;

  public CreateShopperAgentListPdfUseCaseImpl_Factory(
      Provider<ShopperAgentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateShopperAgentListPdfUseCaseImpl get() {
    // The provider is queried on every call, so each get() builds a new use case around whatever
    // repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static CreateShopperAgentListPdfUseCaseImpl_Factory create(
      Provider<ShopperAgentRepository> repositoryProvider) {
    return new CreateShopperAgentListPdfUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a repository without going through a Provider.
   */
  public static CreateShopperAgentListPdfUseCaseImpl newInstance(
      ShopperAgentRepository repository) {
    return new CreateShopperAgentListPdfUseCaseImpl(repository);
  }
}
