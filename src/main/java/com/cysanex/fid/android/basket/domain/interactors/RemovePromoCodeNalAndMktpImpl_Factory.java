/*
 * Builds a new RemovePromoCodeNalAndMktpImpl for each get call, passing it the BasketRepository
 * that its single stored provider returns at that time.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata marks an unscoped, unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemovePromoCodeNalAndMktpImpl_Factory implements Factory<RemovePromoCodeNalAndMktpImpl> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Keeps the provider; no repository is obtained yet.
   */
  public RemovePromoCodeNalAndMktpImpl_Factory(
      Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static RemovePromoCodeNalAndMktpImpl_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new RemovePromoCodeNalAndMktpImpl_Factory(basketRepositoryProvider);
  }

  /**
   * Builds from an existing repository, with no provider involved.
   */
  public static RemovePromoCodeNalAndMktpImpl newInstance(BasketRepository basketRepository) {
    return new RemovePromoCodeNalAndMktpImpl(basketRepository);
  }

  /**
   * Reads the provider on each call and builds a new instance, with no caching.
   */
  @Override
  public RemovePromoCodeNalAndMktpImpl get() {
    return newInstance(basketRepositoryProvider.get());
  }
}
