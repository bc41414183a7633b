/*
 * Builds PaymentDataSource instances for Dagger from a single PaymentService provider. get()
 * unwraps the provider on each call and passes the service to newInstance, which calls the
 * constructor. create() wraps a provider in a new factory.
 */
package com.cysanex.fid.android.checkout.data.api.datasources;

import com.cysanex.fid.android.checkout.data.api.services.PaymentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentDataSource_Factory implements Factory<PaymentDataSource> {
  /**
   * This is the only dependency, and it is the checkout module's own PaymentService, not the
   * shared payment API service that OrderDataSource uses.
   */
  private final Provider<PaymentService> apiProvider;

  public PaymentDataSource_Factory(Provider<PaymentService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static PaymentDataSource_Factory create(Provider<PaymentService> apiProvider) {
    return new PaymentDataSource_Factory(apiProvider);
  }

  public static PaymentDataSource newInstance(PaymentService api) {
    return new PaymentDataSource(api);
  }
}
