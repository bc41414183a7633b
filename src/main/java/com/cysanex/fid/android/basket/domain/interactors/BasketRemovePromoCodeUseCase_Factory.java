/*
 * Supplies BasketRemovePromoCodeUseCase instances from one BasketRepository provider. get reads
 * the provider on each call and forwards the repository to newInstance, which calls the
 * constructor.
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
public final class BasketRemovePromoCodeUseCase_Factory implements Factory<BasketRemovePromoCodeUseCase> {
  /**
   * The provider is held rather than the repository itself, so the repository is looked up only
   * when get runs, not when the factory is created.
   */
  private final Provider<BasketRepository> basketRepositoryProvider;

  public BasketRemovePromoCodeUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public BasketRemovePromoCodeUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static BasketRemovePromoCodeUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new BasketRemovePromoCodeUseCase_Factory(basketRepositoryProvider);
  }

  /**
   * Usable without a provider when the repository is already at hand.
   */
  public static BasketRemovePromoCodeUseCase newInstance(BasketRepository basketRepository) {
    return new BasketRemovePromoCodeUseCase(basketRepository);
  }
}
