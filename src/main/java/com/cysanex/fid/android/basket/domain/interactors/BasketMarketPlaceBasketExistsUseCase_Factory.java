/*
 * Supplies BasketMarketPlaceBasketExistsUseCase instances to Dagger, backed by one
 * BasketRepository provider. The provider stays unresolved until get, which fetches the repository
 * and passes it through newInstance to the use case's constructor.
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
public final class BasketMarketPlaceBasketExistsUseCase_Factory implements Factory<BasketMarketPlaceBasketExistsUseCase> {
  private final Provider<BasketRepository> repositoryProvider;

  public BasketMarketPlaceBasketExistsUseCase_Factory(
      Provider<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static BasketMarketPlaceBasketExistsUseCase_Factory create(
      Provider<BasketRepository> repositoryProvider) {
    return new BasketMarketPlaceBasketExistsUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction from an existing BasketRepository; this is the only call to the use case's
   * constructor here.
   */
  public static BasketMarketPlaceBasketExistsUseCase newInstance(BasketRepository repository) {
    return new BasketMarketPlaceBasketExistsUseCase(repository);
  }

  @Override
  public BasketMarketPlaceBasketExistsUseCase get() {
    // Each call resolves repositoryProvider again and returns a new use case.
    return newInstance(repositoryProvider.get());
  }
}
