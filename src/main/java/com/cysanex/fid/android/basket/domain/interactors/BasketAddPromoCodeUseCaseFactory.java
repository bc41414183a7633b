/*
 * Builds BasketAddPromoCodeUseCase instances for Dagger. The factory keeps a provider of
 * BasketRepository, and on each get() it pulls a repository from that provider and passes it to
 * the use case constructor.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketAddPromoCodeUseCaseFactory implements Factory<BasketAddPromoCodeUseCase> {
  public final Provider<BasketRepository> basketRepositoryProvider;

  public BasketAddPromoCodeUseCaseFactory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketAddPromoCodeUseCase get() {
    // Each call asks the provider again and constructs a new use case, so the factory caches no
    // instance.
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketAddPromoCodeUseCaseFactory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketAddPromoCodeUseCaseFactory(basketRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static BasketAddPromoCodeUseCase newInstance(BasketRepository basketRepository) {
    return new BasketAddPromoCodeUseCase(basketRepository);
  }
}
