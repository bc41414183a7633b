/*
 * Dagger factory for OrderDataSource, which is built from a BffPaymentApiService, a TokenRefresher
 * and BaseHeaders. The three providers passed to create are kept in fields, and each get resolves
 * them and forwards the results to newInstance, which only calls the constructor.
 */
package com.cysanex.fid.android.checkout.data.api.datasources;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffPaymentApiService;
import com.cysanex.fid.android.shared.data.headers.BaseHeaders;
import com.cysanex.fid.android.shared.network.TokenRefresher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderDataSourceFactory implements Factory<OrderDataSource> {
  public final Provider<BffPaymentApiService> serviceProvider;

  /**
   * Supplies the TokenRefresher, which is passed as the second constructor argument under the
   * parameter name networkConfig.
   */
  public final Provider<TokenRefresher> networkConfigProvider;

  public final Provider<BaseHeaders> headersProvider;

  public OrderDataSourceFactory(Provider<BffPaymentApiService> serviceProvider,
      Provider<TokenRefresher> networkConfigProvider, Provider<BaseHeaders> headersProvider) {
    this.serviceProvider = serviceProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public OrderDataSource get() {
    // Arguments go in constructor order: service, token refresher, headers; a new data source is
    // made on every call.
    return newInstance(serviceProvider.get(), networkConfigProvider.get(), headersProvider.get());
  }

  public static OrderDataSourceFactory create(Provider<BffPaymentApiService> serviceProvider,
      Provider<TokenRefresher> networkConfigProvider, Provider<BaseHeaders> headersProvider) {
    return new OrderDataSourceFactory(serviceProvider, networkConfigProvider, headersProvider);
  }

  public static OrderDataSource newInstance(BffPaymentApiService service,
      TokenRefresher networkConfig, BaseHeaders headers) {
    return new OrderDataSource(service, networkConfig, headers);
  }
}
