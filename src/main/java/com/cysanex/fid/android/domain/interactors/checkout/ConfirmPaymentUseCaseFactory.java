/*
 * Produces ConfirmPaymentUseCase instances from three providers: a PaymentGateway, a
 * SuspendBooleanCheck and a SuspendStringFetcher. get() resolves them in that order and passes
 * them through newInstance to the constructor in the same order.
 */
package com.cysanex.fid.android.domain.interactors.checkout;

import app.geo.SuspendBooleanCheck;
import app.geo.SuspendStringFetcher;

import com.cysanex.fid.android.data.datasource.PaymentGateway;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConfirmPaymentUseCaseFactory implements Factory<ConfirmPaymentUseCase> {
  public final Provider<PaymentGateway> gatewayProvider;

  /**
   * Supplies the SuspendBooleanCheck, the second constructor argument.
   */
  public final Provider<SuspendBooleanCheck> confirmationProvider;

  /**
   * Supplies the SuspendStringFetcher, the third constructor argument. The validate factory takes
   * these two in the opposite order.
   */
  public final Provider<SuspendStringFetcher> orderProvider;

  public ConfirmPaymentUseCaseFactory(Provider<PaymentGateway> gatewayProvider,
      Provider<SuspendBooleanCheck> confirmationProvider,
      Provider<SuspendStringFetcher> orderProvider) {
    this.gatewayProvider = gatewayProvider;
    this.confirmationProvider = confirmationProvider;
    this.orderProvider = orderProvider;
  }

  @Override
  public ConfirmPaymentUseCase get() {
    // Every call asks all three providers again and returns a new use case object.
    return newInstance(gatewayProvider.get(), confirmationProvider.get(), orderProvider.get());
  }

  public static ConfirmPaymentUseCaseFactory create(Provider<PaymentGateway> gatewayProvider,
      Provider<SuspendBooleanCheck> confirmationProvider,
      Provider<SuspendStringFetcher> orderProvider) {
    return new ConfirmPaymentUseCaseFactory(gatewayProvider, confirmationProvider, orderProvider);
  }

  public static ConfirmPaymentUseCase newInstance(PaymentGateway gateway,
      SuspendBooleanCheck confirmation, SuspendStringFetcher order) {
    return new ConfirmPaymentUseCase(gateway, confirmation, order);
  }
}
