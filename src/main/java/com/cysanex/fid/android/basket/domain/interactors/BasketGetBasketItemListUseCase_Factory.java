/*
 * Produces BasketGetBasketItemListUseCase objects for Dagger, backed by one BasketRepository
 * provider. The provider is kept unresolved until get, which fetches the repository and routes it
 * through newInstance to the use case's constructor.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketGetBasketItemListUseCase_Factory implements Factory<BasketGetBasketItemListUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public BasketGetBasketItemListUseCase_Factory(
      Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static BasketGetBasketItemListUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketGetBasketItemListUseCase_Factory(basketRepositoryProvider);
  }

  /**
   * Direct construction from a repository that is already in hand, bypassing the provider; get
   * delegates here.
   */
  public static BasketGetBasketItemListUseCase newInstance(BasketRepository repository) {
    return new BasketGetBasketItemListUseCase(repository);
  }

  @Override
  public BasketGetBasketItemListUseCase get() {
    // Resolves the repository on each call and returns a new use case each time.
    return newInstance(basketRepositoryProvider.get());
  }
}
