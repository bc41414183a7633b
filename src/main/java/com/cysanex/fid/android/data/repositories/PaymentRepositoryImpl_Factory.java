/*
 * Builds PaymentRepositoryImpl objects from five providers: the payment API service, the checkout
 * OrderDataSource, the checkout headers, the order headers and a TokenProvider. The constructor
 * and create() store the providers without calling them. get() resolves all five in constructor
 * order and passes the values to newInstance(), which builds the repository and can be called
 * directly with ready objects.
 */
package com.cysanex.fid.android.data.repositories;

import com.cysanex.fid.android.checkout.data.api.datasources.OrderDataSource;
import com.cysanex.fid.android.data.provider.headers.CheckoutHeaders;
import com.cysanex.fid.android.data.provider.headers.OrdersHeaders;
import com.cysanex.fid.android.data.service.PaymentApiService;
import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty qualifier entry means each of the five bindings is matched only by its type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  private final Provider<PaymentApiService> serviceProvider;

  /**
   * OrderDataSource comes from the checkout data layer. The repository therefore depends on that
   * module's binding being present in the graph.
   */
  private final Provider<OrderDataSource> orderDataSourceProvider;

  private final Provider<CheckoutHeaders> checkoutHeadersProvider;

  private final Provider<OrdersHeaders> ordersHeadersProvider;

  private final Provider<TokenProvider> tokenProvider;

  public PaymentRepositoryImpl_Factory(Provider<PaymentApiService> serviceProvider,
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<CheckoutHeaders> checkoutHeadersProvider,
      Provider<OrdersHeaders> ordersHeadersProvider, Provider<TokenProvider> tokenProvider) {
    this.serviceProvider = serviceProvider;
    this.orderDataSourceProvider = orderDataSourceProvider;
    this.checkoutHeadersProvider = checkoutHeadersProvider;
    this.ordersHeadersProvider = ordersHeadersProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    // The lookups run left to right: service, order data source, checkout headers, order headers,
    // token provider. If any one of them throws, the ones after it are never called and the
    // exception reaches the caller.
    return newInstance(serviceProvider.get(), orderDataSourceProvider.get(), checkoutHeadersProvider.get(), ordersHeadersProvider.get(), tokenProvider.get());
  }

  public static PaymentRepositoryImpl_Factory create(Provider<PaymentApiService> serviceProvider,
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<CheckoutHeaders> checkoutHeadersProvider,
      Provider<OrdersHeaders> ordersHeadersProvider, Provider<TokenProvider> tokenProvider) {
    return new PaymentRepositoryImpl_Factory(serviceProvider, orderDataSourceProvider, checkoutHeadersProvider, ordersHeadersProvider, tokenProvider);
  }

  /**
   * CheckoutHeaders and OrdersHeaders are distinct types, so the compiler catches a swapped order.
   * The parameter list must still match the PaymentRepositoryImpl constructor exactly.
   */
  public static PaymentRepositoryImpl newInstance(PaymentApiService service,
      OrderDataSource orderDataSource, CheckoutHeaders checkoutHeaders,
      OrdersHeaders ordersHeaders, TokenProvider tokenProvider) {
    return new PaymentRepositoryImpl(service, orderDataSource, checkoutHeaders, ordersHeaders, tokenProvider);
  }
}
