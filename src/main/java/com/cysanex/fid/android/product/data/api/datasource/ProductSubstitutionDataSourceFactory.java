/*
 * Builds ProductSubstitutionDataSource instances for Dagger from a products API, an ErrorReporter
 * and a TokenRefresher. The factory holds only the three providers. get() resolves each one and
 * passes them to newInstance, which invokes the constructor, so each call yields a distinct data
 * source with no caching here.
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
 * The qualifier listed here is recorded for one injected dependency. The empty scope means no
 * instance is reused by this factory.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.cysanex.fid.android.shared.di.annotation.BffProductsManagementNoTokenInterceptor"
})
@DaggerGenerated
public final class ProductSubstitutionDataSourceFactory implements Factory<ProductSubstitutionDataSource> {
  public final Provider<BffProductsManagementApi> apiProvider;

  // Supplies the ErrorReporter passed second to the constructor.
  public final Provider<ErrorReporter> configProvider;

  public final Provider<TokenRefresher> interceptorProvider;

  public ProductSubstitutionDataSourceFactory(Provider<BffProductsManagementApi> apiProvider,
      Provider<ErrorReporter> configProvider, Provider<TokenRefresher> interceptorProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public ProductSubstitutionDataSource get() {
    // Providers are queried API first, then reporter, then token refresher. An exception from one
    // prevents the later ones from being called.
    return newInstance(apiProvider.get(), configProvider.get(), interceptorProvider.get());
  }

  public static ProductSubstitutionDataSourceFactory create(
      Provider<BffProductsManagementApi> apiProvider, Provider<ErrorReporter> configProvider,
      Provider<TokenRefresher> interceptorProvider) {
    return new ProductSubstitutionDataSourceFactory(apiProvider, configProvider, interceptorProvider);
  }

  // Static entry point that constructs directly from ready values without touching any provider.
  public static ProductSubstitutionDataSource newInstance(BffProductsManagementApi api,
      ErrorReporter config, TokenRefresher interceptor) {
    return new ProductSubstitutionDataSource(api, config, interceptor);
  }
}
