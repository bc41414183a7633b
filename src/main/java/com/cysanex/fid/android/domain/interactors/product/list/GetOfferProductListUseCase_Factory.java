/*
 * Builds GetOfferProductListUseCase instances for Dagger from one ProductDetailsRepository
 * provider. The component calls create once to store the provider. Each later get call resolves
 * the repository and passes it to newInstance, which calls the use case constructor.
 */
package com.cysanex.fid.android.domain.interactors.product.list;

import com.cysanex.fid.android.domain.repositories.ProductDetailsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier metadata carry no values, so no scope is recorded and the factory keeps
 * no built instance; every get call constructs a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOfferProductListUseCase_Factory implements Factory<GetOfferProductListUseCase> {
  private final Provider<ProductDetailsRepository> productsRepositoryProvider;

  public GetOfferProductListUseCase_Factory(
      Provider<ProductDetailsRepository> productsRepositoryProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public GetOfferProductListUseCase get() {
    return newInstance(productsRepositoryProvider.get());
  }

  public static GetOfferProductListUseCase_Factory create(
      Provider<ProductDetailsRepository> productsRepositoryProvider) {
    return new GetOfferProductListUseCase_Factory(productsRepositoryProvider);
  }

  public static GetOfferProductListUseCase newInstance(
      ProductDetailsRepository productsRepository) {
    return new GetOfferProductListUseCase(productsRepository);
  }
}
