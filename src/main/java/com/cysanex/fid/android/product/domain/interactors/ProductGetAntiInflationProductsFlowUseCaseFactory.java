/*
 * Provides ProductGetAntiInflationProductsFlowUseCase, built from an OfferListUseCase, a
 * GtinDetailUseCase and a GetServiceSelectionUseCase. Every provider is resolved on each get(), so
 * this factory never caches the returned use case. newInstance() performs the same construction
 * for callers that already hold the three use cases.
 */
package com.cysanex.fid.android.product.domain.interactors;

import app.basket2.GtinDetailUseCase;
import app.basket2.OfferListUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import domain.usecases.GetServiceSelectionUseCase;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductGetAntiInflationProductsFlowUseCaseFactory implements Factory<ProductGetAntiInflationProductsFlowUseCase> {
  /**
   * productProvider yields the OfferListUseCase, catalogProvider the GtinDetailUseCase and
   * configProvider the GetServiceSelectionUseCase. All three are passed to the use case in that
   * order.
   */
  public final Provider<OfferListUseCase> productProvider;

  public final Provider<GtinDetailUseCase> catalogProvider;

  public final Provider<GetServiceSelectionUseCase> configProvider;

  public ProductGetAntiInflationProductsFlowUseCaseFactory(
      Provider<OfferListUseCase> productProvider, Provider<GtinDetailUseCase> catalogProvider,
      Provider<GetServiceSelectionUseCase> configProvider) {
    this.productProvider = productProvider;
    this.catalogProvider = catalogProvider;
    this.configProvider = configProvider;
  }

  public static ProductGetAntiInflationProductsFlowUseCaseFactory create(
      Provider<OfferListUseCase> productProvider, Provider<GtinDetailUseCase> catalogProvider,
      Provider<GetServiceSelectionUseCase> configProvider) {
    return new ProductGetAntiInflationProductsFlowUseCaseFactory(productProvider, catalogProvider, configProvider);
  }

  public static ProductGetAntiInflationProductsFlowUseCase newInstance(
      OfferListUseCase product, GtinDetailUseCase catalog, GetServiceSelectionUseCase config) {
    return new ProductGetAntiInflationProductsFlowUseCase(product, catalog, config);
  }

  @Override
  public ProductGetAntiInflationProductsFlowUseCase get() {
    // An exception from any provider escapes get() unchanged.
    return newInstance(productProvider.get(), catalogProvider.get(), configProvider.get());
  }
}
