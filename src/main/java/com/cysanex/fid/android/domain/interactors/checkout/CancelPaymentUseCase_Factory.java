/*
 * Builds CancelPaymentUseCase objects for the dependency graph. The factory holds a provider of
 * PaymentGateway, asks it for a gateway on each get() call, and passes that gateway to the use
 * case constructor.
 */
package com.cysanex.fid.android.domain.interactors.checkout;

import com.cysanex.fid.android.data.datasource.PaymentGateway;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancelPaymentUseCase_Factory implements Factory<CancelPaymentUseCase> {
  private final Provider<PaymentGateway> paymentGatewayProvider;

  public CancelPaymentUseCase_Factory(Provider<PaymentGateway> paymentGatewayProvider) {
    this.paymentGatewayProvider = paymentGatewayProvider;
  }

  @Override
  public CancelPaymentUseCase get() {
    // The gateway is resolved at call time, not when the factory is built, so each call uses
    // whatever the provider binding returns at that moment.
    return newInstance(paymentGatewayProvider.get());
  }

  public static CancelPaymentUseCase_Factory create(
      Provider<PaymentGateway> paymentGatewayProvider) {
    return new CancelPaymentUseCase_Factory(paymentGatewayProvider);
  }

  /**
   * Lets callers that already hold a gateway build the use case without going through a provider.
   */
  public static CancelPaymentUseCase newInstance(PaymentGateway paymentGateway) {
    return new CancelPaymentUseCase(paymentGateway);
  }
}
