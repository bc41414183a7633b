/*
 * Builds RecommendedProductsDataSource instances for Dagger from a products API, an ErrorReporter
 * and a TokenRefresher. The providers are stored without being resolved. Each get() resolves them
 * in order and passes the values to newInstance, so every call constructs a separate data source.
 */
package com.cysanex.fid.android.product.data.api.datasource;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi;
import com.cysanex.fid.android.shared.network.TokenRefresher;
import reporting.ErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Lists the qualifier carried by one dependency. No scope is declared, so no instance is kept
 * between calls.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.cysanex.fid.android.shared.di.annotation.BffProductsManagementNoTokenInterceptor"
})
@DaggerGenerated
public final class RecommendedProductsDataSourceFactory implements Factory<RecommendedProductsDataSource> {
  public final Provider<BffProductsManagementApi> apiProvider;

  public final Provider<ErrorReporter> configProvider;

  // Supplies the TokenRefresher passed as the constructor's last argument.
  public final Provider<TokenRefresher> interceptorProvider;

  public RecommendedProductsDataSourceFactory(Provider<BffProductsManagementApi> apiProvider,
      Provider<ErrorReporter> configProvider, Provider<TokenRefresher> interceptorProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public RecommendedProductsDataSource get() {
    // Resolves the three providers left to right. A failure in any of them means no data source is
    // returned.
    return newInstance(apiProvider.get(), configProvider.get(), interceptorProvider.get());
  }

  public static RecommendedProductsDataSourceFactory create(
      Provider<BffProductsManagementApi> apiProvider, Provider<ErrorReporter> configProvider,
      Provider<TokenRefresher> interceptorProvider) {
    return new RecommendedProductsDataSourceFactory(apiProvider, configProvider, interceptorProvider);
  }

  // Builds the data source straight from supplied values.
  public static RecommendedProductsDataSource newInstance(BffProductsManagementApi api,
      ErrorReporter config, TokenRefresher interceptor) {
    return new RecommendedProductsDataSource(api, config, interceptor);
  }
}
