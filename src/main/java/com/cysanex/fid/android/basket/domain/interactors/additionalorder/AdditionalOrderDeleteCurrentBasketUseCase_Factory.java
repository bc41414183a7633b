/*
 * Supplies AdditionalOrderDeleteCurrentBasketUseCase to the Dagger graph from a single
 * BasketRepository provider. The graph obtains the factory through create. Each get() call
 * resolves the repository at that moment and passes it to newInstance, which builds a fresh use
 * case. newInstance can also be called directly with a repository already in hand.
 */
package com.cysanex.fid.android.basket.domain.interactors.additionalorder;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalOrderDeleteCurrentBasketUseCase_Factory implements Factory<AdditionalOrderDeleteCurrentBasketUseCase> {
  /**
   * Held as a provider rather than a repository, so the repository is not resolved until get() is
   * called.
   */
  private final Provider<BasketRepository> basketRepositoryProvider;

  public AdditionalOrderDeleteCurrentBasketUseCase_Factory(
      Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public AdditionalOrderDeleteCurrentBasketUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static AdditionalOrderDeleteCurrentBasketUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new AdditionalOrderDeleteCurrentBasketUseCase_Factory(basketRepositoryProvider);
  }

  public static AdditionalOrderDeleteCurrentBasketUseCase newInstance(
      BasketRepository basketRepository) {
    return new AdditionalOrderDeleteCurrentBasketUseCase(basketRepository);
  }
}
