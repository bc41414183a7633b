/*
 * Supplies ProductDetailDataSource instances for Dagger from five providers: the v1 products API,
 * the anniversary-fields use case, a parsing error reporter, a token provider and marketplace
 * features. get() resolves all five at call time and hands them in that order to newInstance,
 * which calls the constructor. Because get() always calls new and keeps no reference, every call
 * yields a separate data source. create and the public constructor only store the providers and
 * resolve none of them.
 */
package com.cysanex.fid.android.product.data.api.datasource;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi;
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetCrfAnniversaryFieldsUseCase;
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider;
import com.cysanex.fid.android.shared.network.TokenProvider;
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * One qualifier is recorded, so a binding under that gateway annotation has to exist for this data
 * source to resolve. The scope marker is empty, so the binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiGateway")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailDataSource_Factory implements Factory<ProductDetailDataSource> {
  private final Provider<BffProductsManagementApi> apiProvider;

  // The use case and error reporter are held as providers too. Each get() therefore takes them
  // from their bindings at that moment, not from values captured when the factory was built.
  private final Provider<GetCrfAnniversaryFieldsUseCase> getCrfAnniversaryFieldsUseCaseProvider;

  private final Provider<ParsingErrorReporter> errorReporterProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<MarketplaceFeatureProvider> marketplaceFeatureProvider;

  public ProductDetailDataSource_Factory(Provider<BffProductsManagementApi> apiProvider,
      Provider<GetCrfAnniversaryFieldsUseCase> getCrfAnniversaryFieldsUseCaseProvider,
      Provider<ParsingErrorReporter> errorReporterProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<MarketplaceFeatureProvider> marketplaceFeatureProvider) {
    this.apiProvider = apiProvider;
    this.getCrfAnniversaryFieldsUseCaseProvider = getCrfAnniversaryFieldsUseCaseProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.tokenProvider = tokenProvider;
    this.marketplaceFeatureProvider = marketplaceFeatureProvider;
  }

  @Override
  public ProductDetailDataSource get() {
    return newInstance(apiProvider.get(), getCrfAnniversaryFieldsUseCaseProvider.get(), errorReporterProvider.get(), tokenProvider.get(), marketplaceFeatureProvider.get());
  }

  public static ProductDetailDataSource_Factory create(
      Provider<BffProductsManagementApi> apiProvider,
      Provider<GetCrfAnniversaryFieldsUseCase> getCrfAnniversaryFieldsUseCaseProvider,
      Provider<ParsingErrorReporter> errorReporterProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<MarketplaceFeatureProvider> marketplaceFeatureProvider) {
    return new ProductDetailDataSource_Factory(apiProvider, getCrfAnniversaryFieldsUseCaseProvider, errorReporterProvider, tokenProvider, marketplaceFeatureProvider);
  }

  // newInstance lets a caller that already holds all five dependencies build the data source
  // directly. get() relies on its argument order matching the constructor's.
  public static ProductDetailDataSource newInstance(BffProductsManagementApi api,
      GetCrfAnniversaryFieldsUseCase getCrfAnniversaryFieldsUseCase,
      ParsingErrorReporter errorReporter, TokenProvider tokenProvider,
      MarketplaceFeatureProvider marketplaceFeatureProvider) {
    return new ProductDetailDataSource(api, getCrfAnniversaryFieldsUseCase, errorReporter, tokenProvider, marketplaceFeatureProvider);
  }
}
