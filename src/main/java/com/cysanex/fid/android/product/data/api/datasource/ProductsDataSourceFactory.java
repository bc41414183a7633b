/*
 * Builds ProductsDataSource instances for Dagger from six providers: the products API, a
 * RemoteConfigLookup, an ErrorReporter, a GetServiceSelectionUseCase, HeaderValues and a
 * TokenRefresher. create() and the constructor store the providers unresolved. Each get() resolves
 * all six in constructor order and delegates to newInstance, which builds one new data source per
 * call. The same data source type also feeds the repository factories for products and products
 * management.
 */
package com.cysanex.fid.android.product.data.api.datasource;

import domain.usecases.GetServiceSelectionUseCase;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi;
import com.cysanex.fid.android.shared.data.headers.HeaderValues;
import com.cysanex.fid.android.shared.network.TokenRefresher;
import app.remoteconfig.RemoteConfigLookup;
import reporting.ErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the qualifier on one dependency. With no scope declared, the factory itself never reuses
 * a built instance.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.cysanex.fid.android.shared.di.annotation.BffProductsManagementNoTokenInterceptor"
})
@DaggerGenerated
public final class ProductsDataSourceFactory implements Factory<ProductsDataSource> {
  public final Provider<BffProductsManagementApi> apiProvider;

  public final Provider<RemoteConfigLookup> mapperProvider;

  public final Provider<ErrorReporter> configProvider;

  // Supplies the GetServiceSelectionUseCase passed as the fourth constructor argument.
  public final Provider<GetServiceSelectionUseCase> paramsProvider;

  // Supplies the HeaderValues passed fifth.
  public final Provider<HeaderValues> headersProvider;

  public final Provider<TokenRefresher> interceptorProvider;

  public ProductsDataSourceFactory(Provider<BffProductsManagementApi> apiProvider,
      Provider<RemoteConfigLookup> mapperProvider, Provider<ErrorReporter> configProvider,
      Provider<GetServiceSelectionUseCase> paramsProvider, Provider<HeaderValues> headersProvider,
      Provider<TokenRefresher> interceptorProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.configProvider = configProvider;
    this.paramsProvider = paramsProvider;
    this.headersProvider = headersProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public ProductsDataSource get() {
    // Six provider calls run left to right. The argument order must line up with newInstance's
    // parameters, since several types differ only by position in that list.
    return newInstance(apiProvider.get(), mapperProvider.get(), configProvider.get(), paramsProvider.get(), headersProvider.get(), interceptorProvider.get());
  }

  public static ProductsDataSourceFactory create(Provider<BffProductsManagementApi> apiProvider,
      Provider<RemoteConfigLookup> mapperProvider, Provider<ErrorReporter> configProvider,
      Provider<GetServiceSelectionUseCase> paramsProvider, Provider<HeaderValues> headersProvider,
      Provider<TokenRefresher> interceptorProvider) {
    return new ProductsDataSourceFactory(apiProvider, mapperProvider, configProvider, paramsProvider, headersProvider, interceptorProvider);
  }

  // Calls the constructor with the six values exactly as given. Callers that skip get() must
  // supply them in this order.
  public static ProductsDataSource newInstance(BffProductsManagementApi api,
      RemoteConfigLookup mapper, ErrorReporter config, GetServiceSelectionUseCase params,
      HeaderValues headers, TokenRefresher interceptor) {
    return new ProductsDataSource(api, mapper, config, params, headers, interceptor);
  }
}
