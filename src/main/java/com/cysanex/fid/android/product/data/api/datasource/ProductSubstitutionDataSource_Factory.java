/*
 * Supplies ProductSubstitutionDataSource objects for Dagger from four providers: the v2 products
 * API, a parsing error reporter, a token provider and marketplace features. Each get() resolves
 * all four and forwards them to newInstance, which calls the data source constructor. The factory
 * keeps no instance, so each call produces a new data source.
 */
package com.cysanex.fid.android.product.data.api.datasource;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApiV2;
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider;
import com.cysanex.fid.android.shared.network.TokenProvider;
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The single recorded qualifier is the v2 gateway annotation, so that qualified binding must exist
 * for this factory to be usable. The empty scope marker means no caching.
 */
@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiV2Gateway")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductSubstitutionDataSource_Factory implements Factory<ProductSubstitutionDataSource> {
  // Only the v2 service is held here. Unlike the other data source factories in this package, no
  // v1 API provider takes part.
  private final Provider<BffProductsManagementApiV2> bffProductsManagementApiV2Provider;

  private final Provider<ParsingErrorReporter> errorReporterProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<MarketplaceFeatureProvider> marketplaceFeatureProvider;

  public ProductSubstitutionDataSource_Factory(
      Provider<BffProductsManagementApiV2> bffProductsManagementApiV2Provider,
      Provider<ParsingErrorReporter> errorReporterProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<MarketplaceFeatureProvider> marketplaceFeatureProvider) {
    this.bffProductsManagementApiV2Provider = bffProductsManagementApiV2Provider;
    this.errorReporterProvider = errorReporterProvider;
    this.tokenProvider = tokenProvider;
    this.marketplaceFeatureProvider = marketplaceFeatureProvider;
  }

  @Override
  public ProductSubstitutionDataSource get() {
    // Provider values are read in constructor order. Any exception thrown by a provider propagates
    // out of get() before construction.
    return newInstance(bffProductsManagementApiV2Provider.get(), errorReporterProvider.get(), tokenProvider.get(), marketplaceFeatureProvider.get());
  }

  public static ProductSubstitutionDataSource_Factory create(
      Provider<BffProductsManagementApiV2> bffProductsManagementApiV2Provider,
      Provider<ParsingErrorReporter> errorReporterProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<MarketplaceFeatureProvider> marketplaceFeatureProvider) {
    return new ProductSubstitutionDataSource_Factory(bffProductsManagementApiV2Provider, errorReporterProvider, tokenProvider, marketplaceFeatureProvider);
  }

  public static ProductSubstitutionDataSource newInstance(
      BffProductsManagementApiV2 bffProductsManagementApiV2, ParsingErrorReporter errorReporter,
      TokenProvider tokenProvider, MarketplaceFeatureProvider marketplaceFeatureProvider) {
    return new ProductSubstitutionDataSource(bffProductsManagementApiV2, errorReporter, tokenProvider, marketplaceFeatureProvider);
  }
}
