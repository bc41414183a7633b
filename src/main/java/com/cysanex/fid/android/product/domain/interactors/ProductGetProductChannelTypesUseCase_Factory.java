/*
 * Supplies ProductGetProductChannelTypesUseCase to Dagger from providers for the products
 * management repository, the service selection use case and the marketplace feature provider. The
 * constructor and create only store the three providers. get() resolves them in that order and
 * hands the results to newInstance, which calls the use case constructor, so each get() returns a
 * new use case. The three dependency types differ, so a change in the use case constructor's
 * parameter order is caught at compile time in newInstance.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.product.domain.repositories.ProductsManagementRepository;
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductGetProductChannelTypesUseCase_Factory implements Factory<ProductGetProductChannelTypesUseCase> {
  private final Provider<ProductsManagementRepository> productsManagementRepositoryProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  /**
   * Although its name matches the wrapped type, this field is the Dagger Provider for it. get()
   * unwraps it once before the value reaches the use case.
   */
  private final Provider<MarketplaceFeatureProvider> marketplaceFeatureProvider;

  public ProductGetProductChannelTypesUseCase_Factory(
      Provider<ProductsManagementRepository> productsManagementRepositoryProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<MarketplaceFeatureProvider> marketplaceFeatureProvider) {
    this.productsManagementRepositoryProvider = productsManagementRepositoryProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.marketplaceFeatureProvider = marketplaceFeatureProvider;
  }

  @Override
  public ProductGetProductChannelTypesUseCase get() {
    return newInstance(productsManagementRepositoryProvider.get(), getServiceSelectionUseCaseProvider.get(), marketplaceFeatureProvider.get());
  }

  public static ProductGetProductChannelTypesUseCase_Factory create(
      Provider<ProductsManagementRepository> productsManagementRepositoryProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<MarketplaceFeatureProvider> marketplaceFeatureProvider) {
    return new ProductGetProductChannelTypesUseCase_Factory(productsManagementRepositoryProvider, getServiceSelectionUseCaseProvider, marketplaceFeatureProvider);
  }

  /**
   * Takes dependencies already resolved, with no provider lookup or caching.
   */
  public static ProductGetProductChannelTypesUseCase newInstance(
      ProductsManagementRepository productsManagementRepository,
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      MarketplaceFeatureProvider marketplaceFeatureProvider) {
    return new ProductGetProductChannelTypesUseCase(productsManagementRepository, getServiceSelectionUseCase, marketplaceFeatureProvider);
  }
}
