/*
 * Supplies CancelPaymentUseCase instances that are wired with a PaymentGateway. get() reads the
 * gateway provider and passes the result to newInstance, the only place in this class that calls
 * the constructor.
 */
package com.cysanex.fid.android.domain.interactors.checkout;

import com.cysanex.fid.android.data.datasource.PaymentGateway;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CancelPaymentUseCaseFactory implements Factory<CancelPaymentUseCase> {
  public final Provider<PaymentGateway> gatewayProvider;

  public CancelPaymentUseCaseFactory(Provider<PaymentGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public CancelPaymentUseCase get() {
    return newInstance(gatewayProvider.get());
  }

  public static CancelPaymentUseCaseFactory create(Provider<PaymentGateway> gatewayProvider) {
    return new CancelPaymentUseCaseFactory(gatewayProvider);
  }

  /**
   * This method is static and needs no providers, so a use case can be built from a gateway
   * already in hand without creating a factory.
   */
  public static CancelPaymentUseCase newInstance(PaymentGateway gateway) {
    return new CancelPaymentUseCase(gateway);
  }
}
