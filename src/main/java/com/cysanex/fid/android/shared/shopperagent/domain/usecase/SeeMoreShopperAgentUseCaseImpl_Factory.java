/*
 * Supplies new SeeMoreShopperAgentUseCaseImpl objects through Dagger's Factory interface,
 * resolving the single ShopperAgentRepository dependency from a stored provider whenever get is
 * called.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeeMoreShopperAgentUseCaseImpl_Factory implements Factory<SeeMoreShopperAgentUseCaseImpl> {
  private final Provider<ShopperAgentRepository> repositoryProvider;

  public SeeMoreShopperAgentUseCaseImpl_Factory(
      Provider<ShopperAgentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SeeMoreShopperAgentUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static SeeMoreShopperAgentUseCaseImpl_Factory create(
      Provider<ShopperAgentRepository> repositoryProvider) {
    return new SeeMoreShopperAgentUseCaseImpl_Factory(repositoryProvider);
  }

  // Static route that skips providers entirely, so callers holding a repository can build the use
  // case directly. get reuses this same path, so both ways construct it identically.
  public static SeeMoreShopperAgentUseCaseImpl newInstance(ShopperAgentRepository repository) {
    return new SeeMoreShopperAgentUseCaseImpl(repository);
  }
}
