/*
 * Builds BasketRemovePromoCodeUseCase for Dagger from the domain.repositories BasketRepository.
 * The only state is the provider. get() resolves it and calls newInstance, which constructs a new
 * use case on every call.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketRemovePromoCodeUseCaseFactory implements Factory<BasketRemovePromoCodeUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketRemovePromoCodeUseCaseFactory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketRemovePromoCodeUseCase get() {
    // If the provider throws, the exception propagates out of get() and no use case is built.
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketRemovePromoCodeUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketRemovePromoCodeUseCaseFactory(basketRepositoryProvider);
  }

  /**
   * Usable without a factory; the repository argument goes to the constructor unchecked.
   */
  public static BasketRemovePromoCodeUseCase newInstance(BasketRepository basketRepository) {
    return new BasketRemovePromoCodeUseCase(basketRepository);
  }
}
