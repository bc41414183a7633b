/*
 * Builds a new GetCurrentHomeDlvNalAndMktpBasketsImpl on each get call from the BasketRepository
 * returned by its one provider. The provider is stored at construction and called only inside get.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata: the binding has no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCurrentHomeDlvNalAndMktpBasketsImpl_Factory implements Factory<GetCurrentHomeDlvNalAndMktpBasketsImpl> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Stores the provider without calling it.
   */
  public GetCurrentHomeDlvNalAndMktpBasketsImpl_Factory(
      Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static GetCurrentHomeDlvNalAndMktpBasketsImpl_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new GetCurrentHomeDlvNalAndMktpBasketsImpl_Factory(basketRepositoryProvider);
  }

  /**
   * Builds the implementation directly from a repository instance.
   */
  public static GetCurrentHomeDlvNalAndMktpBasketsImpl newInstance(
      BasketRepository basketRepository) {
    return new GetCurrentHomeDlvNalAndMktpBasketsImpl(basketRepository);
  }

  /**
   * Takes a repository from the provider and builds a new implementation every time.
   */
  @Override
  public GetCurrentHomeDlvNalAndMktpBasketsImpl get() {
    return newInstance(basketRepositoryProvider.get());
  }
}
