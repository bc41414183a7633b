/*
 * Builds OrderDataSource instances for Dagger from three providers: the payment API service, a
 * TokenProvider and BaseHeaders. get() pulls each dependency from its provider and passes them to
 * newInstance in constructor order. create() builds the factory from providers, and newInstance
 * builds the data source straight from dependencies a caller already holds.
 */
package com.cysanex.fid.android.checkout.data.api.datasources;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffPaymentApiService;
import com.cysanex.fid.android.shared.data.headers.BaseHeaders;
import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDataSource_Factory implements Factory<OrderDataSource> {
  private final Provider<BffPaymentApiService> paymentApiServiceProvider;

  /**
   * It is named tokenProvider, but it is still a Provider wrapping the TokenProvider dependency,
   * and get() unwraps it once per call.
   */
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<BaseHeaders> baseHeadersProvider;

  public OrderDataSource_Factory(Provider<BffPaymentApiService> paymentApiServiceProvider,
      Provider<TokenProvider> tokenProvider, Provider<BaseHeaders> baseHeadersProvider) {
    this.paymentApiServiceProvider = paymentApiServiceProvider;
    this.tokenProvider = tokenProvider;
    this.baseHeadersProvider = baseHeadersProvider;
  }

  @Override
  public OrderDataSource get() {
    // The dependencies are fetched in argument order. If any provider throws, no data source is
    // built.
    return newInstance(paymentApiServiceProvider.get(), tokenProvider.get(), baseHeadersProvider.get());
  }

  public static OrderDataSource_Factory create(
      Provider<BffPaymentApiService> paymentApiServiceProvider,
      Provider<TokenProvider> tokenProvider, Provider<BaseHeaders> baseHeadersProvider) {
    return new OrderDataSource_Factory(paymentApiServiceProvider, tokenProvider, baseHeadersProvider);
  }

  public static OrderDataSource newInstance(BffPaymentApiService paymentApiService,
      TokenProvider tokenProvider, BaseHeaders baseHeaders) {
    return new OrderDataSource(paymentApiService, tokenProvider, baseHeaders);
  }
}
