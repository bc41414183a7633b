/*
 * Builds ProductPlpListDataSource instances for Dagger from four providers: the products API, a
 * RemoteConfigLookup, an ErrorReporter and a TokenRefresher. create() and the constructor just
 * retain the providers. Each get() resolves all four, left to right, and delegates to newInstance,
 * which calls the data source constructor with the values in the same order, producing a new
 * instance per call.
 */
package com.cysanex.fid.android.product.data.api.datasource;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi;
import com.cysanex.fid.android.shared.network.TokenRefresher;
import app.remoteconfig.RemoteConfigLookup;
import reporting.ErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The QualifierMetadata names the qualifier that one dependency carries, and there is no scope, so
 * each request builds anew.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.cysanex.fid.android.shared.di.annotation.BffProductsManagementNoTokenInterceptor"
})
@DaggerGenerated
public final class ProductPlpListDataSourceFactory implements Factory<ProductPlpListDataSource> {
  public final Provider<BffProductsManagementApi> apiProvider;

  public final Provider<RemoteConfigLookup> mapperProvider;

  public final Provider<ErrorReporter> configProvider;

  // Supplies the TokenRefresher passed as the fourth and last constructor argument.
  public final Provider<TokenRefresher> interceptorProvider;

  public ProductPlpListDataSourceFactory(Provider<BffProductsManagementApi> apiProvider,
      Provider<RemoteConfigLookup> mapperProvider, Provider<ErrorReporter> configProvider,
      Provider<TokenRefresher> interceptorProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public ProductPlpListDataSource get() {
    // The provider values are taken fresh on each call, so the data source gets whatever each
    // provider returns at that moment.
    return newInstance(apiProvider.get(), mapperProvider.get(), configProvider.get(), interceptorProvider.get());
  }

  public static ProductPlpListDataSourceFactory create(
      Provider<BffProductsManagementApi> apiProvider, Provider<RemoteConfigLookup> mapperProvider,
      Provider<ErrorReporter> configProvider, Provider<TokenRefresher> interceptorProvider) {
    return new ProductPlpListDataSourceFactory(apiProvider, mapperProvider, configProvider, interceptorProvider);
  }

  // Parameter order here fixes the order get() must use. Reordering the constructor would require
  // changing both.
  public static ProductPlpListDataSource newInstance(BffProductsManagementApi api,
      RemoteConfigLookup mapper, ErrorReporter config, TokenRefresher interceptor) {
    return new ProductPlpListDataSource(api, mapper, config, interceptor);
  }
}
