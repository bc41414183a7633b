/*
 * Produces RecommendedProductsDataSource objects for Dagger from three providers: the v1 products
 * API, a parsing error reporter and a token provider. Each get() resolves the three in that order
 * and constructs a new data source through newInstance, keeping no instance between calls.
 */
package com.cysanex.fid.android.product.data.api.datasource;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi;
import com.cysanex.fid.android.shared.network.TokenProvider;
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Only the no-token-interceptor qualifier is recorded, so that qualified API binding is required.
 * The binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffProductsManagementNoTokenInterceptor")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendedProductsDataSource_Factory implements Factory<RecommendedProductsDataSource> {
  private final Provider<BffProductsManagementApi> apiProvider;

  private final Provider<ParsingErrorReporter> errorReporterProvider;

  private final Provider<TokenProvider> tokenProvider;

  public RecommendedProductsDataSource_Factory(Provider<BffProductsManagementApi> apiProvider,
      Provider<ParsingErrorReporter> errorReporterProvider,
      Provider<TokenProvider> tokenProvider) {
    this.apiProvider = apiProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public RecommendedProductsDataSource get() {
    // All three providers are read on every call, so each data source gets the values current at
    // that moment.
    return newInstance(apiProvider.get(), errorReporterProvider.get(), tokenProvider.get());
  }

  public static RecommendedProductsDataSource_Factory create(
      Provider<BffProductsManagementApi> apiProvider,
      Provider<ParsingErrorReporter> errorReporterProvider,
      Provider<TokenProvider> tokenProvider) {
    return new RecommendedProductsDataSource_Factory(apiProvider, errorReporterProvider, tokenProvider);
  }

  public static RecommendedProductsDataSource newInstance(BffProductsManagementApi api,
      ParsingErrorReporter errorReporter, TokenProvider tokenProvider) {
    return new RecommendedProductsDataSource(api, errorReporter, tokenProvider);
  }
}
