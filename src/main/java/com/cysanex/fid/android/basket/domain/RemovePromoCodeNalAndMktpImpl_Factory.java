/*
 * Creates RemovePromoCodeNalAndMktpImpl objects for injection: get() resolves a BasketRepository
 * from the stored provider and passes it to newInstance, which calls the constructor. No instance
 * is kept, so every get() call yields a new object.
 */
package com.cysanex.fid.android.basket.domain;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemovePromoCodeNalAndMktpImpl_Factory implements Factory<RemovePromoCodeNalAndMktpImpl> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public RemovePromoCodeNalAndMktpImpl_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public RemovePromoCodeNalAndMktpImpl get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static RemovePromoCodeNalAndMktpImpl_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new RemovePromoCodeNalAndMktpImpl_Factory(basketRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; it skips the provider entirely.
   */
  public static RemovePromoCodeNalAndMktpImpl newInstance(BasketRepository basketRepository) {
    return new RemovePromoCodeNalAndMktpImpl(basketRepository);
  }
}
