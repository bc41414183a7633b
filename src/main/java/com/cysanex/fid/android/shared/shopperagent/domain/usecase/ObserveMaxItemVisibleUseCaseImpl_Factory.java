/*
 * Dagger factory for ObserveMaxItemVisibleUseCaseImpl, built from a ShopperAgentRepository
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
public final class ObserveMaxItemVisibleUseCaseImpl_Factory implements Factory<ObserveMaxItemVisibleUseCaseImpl> {
  private final Provider<ShopperAgentRepository> repositoryProvider;

  public ObserveMaxItemVisibleUseCaseImpl_Factory(
      Provider<ShopperAgentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveMaxItemVisibleUseCaseImpl get() {
    // Resolves the repository on every call and returns a new use case each time.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveMaxItemVisibleUseCaseImpl_Factory create(
      Provider<ShopperAgentRepository> repositoryProvider) {
    return new ObserveMaxItemVisibleUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository, without a Provider.
   */
  public static ObserveMaxItemVisibleUseCaseImpl newInstance(ShopperAgentRepository repository) {
    return new ObserveMaxItemVisibleUseCaseImpl(repository);
  }
}
