/*
 * Supplies GetOffersInBasketUseCase instances, each built around the single
 * ProductDetailsRepository obtained from its provider. get and newInstance both end in a direct
 * constructor call, and no instance is reused.
 */
package com.cysanex.fid.android.domain.interactors.offer;

import com.cysanex.fid.android.domain.repositories.ProductDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetOffersInBasketUseCase_Factory implements Factory<GetOffersInBasketUseCase> {
  private final Provider<ProductDetailsRepository> productDetailsRepositoryProvider;

  public GetOffersInBasketUseCase_Factory(
      Provider<ProductDetailsRepository> productDetailsRepositoryProvider) {
    this.productDetailsRepositoryProvider = productDetailsRepositoryProvider;
  }

  @Override
  public GetOffersInBasketUseCase get() {
    // The repository provider is queried on every call, and the use case is freshly constructed
    // each time.
    return newInstance(productDetailsRepositoryProvider.get());
  }

  public static GetOffersInBasketUseCase_Factory create(
      Provider<ProductDetailsRepository> productDetailsRepositoryProvider) {
    // Keeps the provider without resolving it.
    return new GetOffersInBasketUseCase_Factory(productDetailsRepositoryProvider);
  }

  public static GetOffersInBasketUseCase newInstance(
      ProductDetailsRepository productDetailsRepository) {
    return new GetOffersInBasketUseCase(productDetailsRepository);
  }
}
