/*
 * Creates LoyaltyAction objects backed by a FacetRepository from the repositories package. The
 * stored provider is resolved once per get(), and newInstance() is the plain constructor path for
 * callers holding a repository.
 */
package com.cysanex.fid.android.product.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import repositories.FacetRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductBasketUseCaseFactory2 implements Factory<LoyaltyAction> {
  /**
   * Stored as given; a null provider is only noticed when get() dereferences it.
   */
  public final Provider<FacetRepository> dataSourceProvider;

  public ProductBasketUseCaseFactory2(Provider<FacetRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static ProductBasketUseCaseFactory2 create(
      Provider<FacetRepository> dataSourceProvider) {
    return new ProductBasketUseCaseFactory2(dataSourceProvider);
  }

  public static LoyaltyAction newInstance(FacetRepository dataSource) {
    return new LoyaltyAction(dataSource);
  }

  @Override
  public LoyaltyAction get() {
    return newInstance(dataSourceProvider.get());
  }
}
