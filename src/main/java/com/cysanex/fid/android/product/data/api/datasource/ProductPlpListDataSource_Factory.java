/*
 * Creates ProductPlpListDataSource objects for Dagger from six providers: the v1 and v2 products
 * APIs, the anniversary-fields use case, a parsing error reporter, a token provider and
 * marketplace features. The factory keeps the providers untouched until get() is called. get()
 * pulls one value from each, in constructor order, and passes them to newInstance, which
 * constructs the data source. Nothing is memoised, so repeated get() calls build distinct data
 * sources, though they may share dependencies if those providers are scoped. The static create
 * method is the usual entry point and does the same as the constructor.
 */
package com.cysanex.fid.android.product.data.api.datasource;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi;
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApiV2;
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
 * Two qualifiers are listed, a no-token-interceptor variant and the v2 gateway. The component must
 * offer bindings under both annotations, and this binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata({"com.cysanex.fid.android.shared.di.annotation.BffProductsManagementNoTokenInterceptor", "com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiV2Gateway"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductPlpListDataSource_Factory implements Factory<ProductPlpListDataSource> {
  // Holds the v1 service, which newInstance receives under the parameter name api.
  private final Provider<BffProductsManagementApi> bffProductsManagementApiProvider;

  private final Provider<BffProductsManagementApiV2> bffProductsManagementApiV2Provider;

  private final Provider<GetCrfAnniversaryFieldsUseCase> getCrfAnniversaryFieldsUseCaseProvider;

  private final Provider<ParsingErrorReporter> errorReporterProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<MarketplaceFeatureProvider> marketplaceFeatureProvider;

  public ProductPlpListDataSource_Factory(
      Provider<BffProductsManagementApi> bffProductsManagementApiProvider,
      Provider<BffProductsManagementApiV2> bffProductsManagementApiV2Provider,
      Provider<GetCrfAnniversaryFieldsUseCase> getCrfAnniversaryFieldsUseCaseProvider,
      Provider<ParsingErrorReporter> errorReporterProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<MarketplaceFeatureProvider> marketplaceFeatureProvider) {
    this.bffProductsManagementApiProvider = bffProductsManagementApiProvider;
    this.bffProductsManagementApiV2Provider = bffProductsManagementApiV2Provider;
    this.getCrfAnniversaryFieldsUseCaseProvider = getCrfAnniversaryFieldsUseCaseProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.tokenProvider = tokenProvider;
    this.marketplaceFeatureProvider = marketplaceFeatureProvider;
  }

  @Override
  public ProductPlpListDataSource get() {
    // Six values are pulled in a fixed order that matches newInstance's parameters. A change to
    // the data source's constructor has to be mirrored in the fields, the constructor, create, get
    // and newInstance together.
    return newInstance(bffProductsManagementApiProvider.get(), bffProductsManagementApiV2Provider.get(), getCrfAnniversaryFieldsUseCaseProvider.get(), errorReporterProvider.get(), tokenProvider.get(), marketplaceFeatureProvider.get());
  }

  // Only wraps the six providers in a new factory. No dependency is resolved until get() runs.
  public static ProductPlpListDataSource_Factory create(
      Provider<BffProductsManagementApi> bffProductsManagementApiProvider,
      Provider<BffProductsManagementApiV2> bffProductsManagementApiV2Provider,
      Provider<GetCrfAnniversaryFieldsUseCase> getCrfAnniversaryFieldsUseCaseProvider,
      Provider<ParsingErrorReporter> errorReporterProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<MarketplaceFeatureProvider> marketplaceFeatureProvider) {
    return new ProductPlpListDataSource_Factory(bffProductsManagementApiProvider, bffProductsManagementApiV2Provider, getCrfAnniversaryFieldsUseCaseProvider, errorReporterProvider, tokenProvider, marketplaceFeatureProvider);
  }

  public static ProductPlpListDataSource newInstance(BffProductsManagementApi api,
      BffProductsManagementApiV2 bffProductsManagementApiV2,
      GetCrfAnniversaryFieldsUseCase getCrfAnniversaryFieldsUseCase,
      ParsingErrorReporter errorReporter, TokenProvider tokenProvider,
      MarketplaceFeatureProvider marketplaceFeatureProvider) {
    return new ProductPlpListDataSource(api, bffProductsManagementApiV2, getCrfAnniversaryFieldsUseCase, errorReporter, tokenProvider, marketplaceFeatureProvider);
  }
}
