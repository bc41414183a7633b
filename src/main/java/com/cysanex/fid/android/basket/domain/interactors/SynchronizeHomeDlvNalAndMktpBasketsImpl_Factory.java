/*
 * Builds a new SynchronizeHomeDlvNalAndMktpBasketsImpl on each get call from the BasketRepository
 * that its one stored provider supplies. The provider is not called until get runs.
 */
package com.cysanex.fid.android.basket.domain.interactors;

import com.cysanex.fid.android.basket.domain.repositories.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata: unscoped binding without a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SynchronizeHomeDlvNalAndMktpBasketsImpl_Factory implements Factory<SynchronizeHomeDlvNalAndMktpBasketsImpl> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  /**
   * Stores the provider without calling it.
   */
  public SynchronizeHomeDlvNalAndMktpBasketsImpl_Factory(
      Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  public static SynchronizeHomeDlvNalAndMktpBasketsImpl_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new SynchronizeHomeDlvNalAndMktpBasketsImpl_Factory(basketRepositoryProvider);
  }

  /**
   * Builds the implementation directly from a repository instance, bypassing the provider.
   */
  public static SynchronizeHomeDlvNalAndMktpBasketsImpl newInstance(
      BasketRepository basketRepository) {
    return new SynchronizeHomeDlvNalAndMktpBasketsImpl(basketRepository);
  }

  /**
   * Gets a repository from the provider on every call and wraps it in a new implementation.
   */
  @Override
  public SynchronizeHomeDlvNalAndMktpBasketsImpl get() {
    return newInstance(basketRepositoryProvider.get());
  }
}
