/*
 * Builds FacetProductCountDataSource objects for Dagger. The constructor or create stores four
 * providers, and each get() asks every provider for a value and passes the four results to
 * newInstance, which calls the data source constructor. Nothing is cached in this class, so every
 * get() returns a new data source. Whether its dependencies are shared depends on how the
 * providers themselves are bound.
 */
package com.cysanex.fid.android.product.data.api.datasource;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi;
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApiV2;
import com.cysanex.fid.android.shared.marketplace.MarketplaceFeatureProvider;
import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope marker leaves this binding unscoped. The qualifier list names the two gateway
 * annotations that the component must satisfy when it supplies the API providers.
 */
@ScopeMetadata
@QualifierMetadata({"com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiGateway", "com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiV2Gateway"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FacetProductCountDataSource_Factory implements Factory<FacetProductCountDataSource> {
  // Providers are only stored here and read later, so building the factory touches no service. A
  // null provider is not noticed until get() dereferences it.
  private final Provider<BffProductsManagementApi> apiProvider;

  private final Provider<BffProductsManagementApiV2> bffProductsManagementApiV2Provider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<MarketplaceFeatureProvider> marketplaceFeatureProvider;

  public FacetProductCountDataSource_Factory(Provider<BffProductsManagementApi> apiProvider,
      Provider<BffProductsManagementApiV2> bffProductsManagementApiV2Provider,
      Provider<TokenProvider> tokenProvider,
      Provider<MarketplaceFeatureProvider> marketplaceFeatureProvider) {
    this.apiProvider = apiProvider;
    this.bffProductsManagementApiV2Provider = bffProductsManagementApiV2Provider;
    this.tokenProvider = tokenProvider;
    this.marketplaceFeatureProvider = marketplaceFeatureProvider;
  }

  @Override
  public FacetProductCountDataSource get() {
    // Values are fetched left to right in the constructor's parameter order: v1 API, v2 API, token
    // provider, marketplace features.
    return newInstance(apiProvider.get(), bffProductsManagementApiV2Provider.get(), tokenProvider.get(), marketplaceFeatureProvider.get());
  }

  public static FacetProductCountDataSource_Factory create(
      Provider<BffProductsManagementApi> apiProvider,
      Provider<BffProductsManagementApiV2> bffProductsManagementApiV2Provider,
      Provider<TokenProvider> tokenProvider,
      Provider<MarketplaceFeatureProvider> marketplaceFeatureProvider) {
    return new FacetProductCountDataSource_Factory(apiProvider, bffProductsManagementApiV2Provider, tokenProvider, marketplaceFeatureProvider);
  }

  public static FacetProductCountDataSource newInstance(BffProductsManagementApi api,
      BffProductsManagementApiV2 bffProductsManagementApiV2, TokenProvider tokenProvider,
      MarketplaceFeatureProvider marketplaceFeatureProvider) {
    return new FacetProductCountDataSource(api, bffProductsManagementApiV2, tokenProvider, marketplaceFeatureProvider);
  }
}
