/*
 * Supplies AddPromoCodeNalAndMktpImpl to the graph: get() fetches a BasketRepository through the
 * held provider and hands it to newInstance, which invokes the constructor directly. The factory
 * caches nothing, so each get() call creates a separate instance.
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
public final class AddPromoCodeNalAndMktpImpl_Factory implements Factory<AddPromoCodeNalAndMktpImpl> {
  /**
   * Read only within get(), so the repository is not resolved when the factory itself is built.
   */
  private final Provider<BasketRepository> basketRepositoryProvider;

  public AddPromoCodeNalAndMktpImpl_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public AddPromoCodeNalAndMktpImpl get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static AddPromoCodeNalAndMktpImpl_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new AddPromoCodeNalAndMktpImpl_Factory(basketRepositoryProvider);
  }

  public static AddPromoCodeNalAndMktpImpl newInstance(BasketRepository basketRepository) {
    return new AddPromoCodeNalAndMktpImpl(basketRepository);
  }
}
