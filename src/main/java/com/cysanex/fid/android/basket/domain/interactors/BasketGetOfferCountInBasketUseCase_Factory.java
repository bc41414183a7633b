/*
 * Hands Dagger BasketGetOfferCountInBasketUseCase instances built from a single BasketRepository
 * provider. The provider is stored as given and only resolved in get, which passes the repository
 * to newInstance and from there to the use case's constructor.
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
public final class BasketGetOfferCountInBasketUseCase_Factory implements Factory<BasketGetOfferCountInBasketUseCase> {
  private final Provider<BasketRepository> repositoryProvider;

  public BasketGetOfferCountInBasketUseCase_Factory(
      Provider<BasketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static BasketGetOfferCountInBasketUseCase_Factory create(
      Provider<BasketRepository> repositoryProvider) {
    return new BasketGetOfferCountInBasketUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a resolved repository; this is the only place its
   * constructor is called here.
   */
  public static BasketGetOfferCountInBasketUseCase newInstance(BasketRepository repository) {
    return new BasketGetOfferCountInBasketUseCase(repository);
  }

  @Override
  public BasketGetOfferCountInBasketUseCase get() {
    // Each call resolves repositoryProvider anew and returns a new use case.
    return newInstance(repositoryProvider.get());
  }
}
