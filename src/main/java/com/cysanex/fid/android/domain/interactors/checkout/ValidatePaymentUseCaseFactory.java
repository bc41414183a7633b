/*
 * Builds ValidatePaymentUseCase from four providers: a PaymentGateway, an OrderConfirmationMapper,
 * a SuspendStringFetcher and a SuspendBooleanCheck. get() resolves them in that order and passes
 * them through newInstance to the constructor. Unlike the confirm factory, the string fetcher
 * comes before the boolean check here.
 */
package com.cysanex.fid.android.domain.interactors.checkout;

import app.geo.SuspendBooleanCheck;
import app.geo.SuspendStringFetcher;

import com.cysanex.fid.android.data.datasource.PaymentGateway;
import com.cysanex.fid.android.data.entities.mapper.OrderConfirmationMapper;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ValidatePaymentUseCaseFactory implements Factory<ValidatePaymentUseCase> {
  public final Provider<PaymentGateway> gatewayProvider;

  /**
   * Provider for OrderConfirmationMapper, the second constructor argument.
   */
  public final Provider<OrderConfirmationMapper> mapperProvider;

  public final Provider<SuspendStringFetcher> orderProvider;

  public final Provider<SuspendBooleanCheck> confirmationProvider;

  public ValidatePaymentUseCaseFactory(Provider<PaymentGateway> gatewayProvider,
      Provider<OrderConfirmationMapper> mapperProvider,
      Provider<SuspendStringFetcher> orderProvider,
      Provider<SuspendBooleanCheck> confirmationProvider) {
    this.gatewayProvider = gatewayProvider;
    this.mapperProvider = mapperProvider;
    this.orderProvider = orderProvider;
    this.confirmationProvider = confirmationProvider;
  }

  @Override
  public ValidatePaymentUseCase get() {
    // Arguments are evaluated left to right, so an exception from one provider leaves the later
    // ones unasked. Each successful call yields a new use case.
    return newInstance(gatewayProvider.get(), mapperProvider.get(), orderProvider.get(), confirmationProvider.get());
  }

  public static ValidatePaymentUseCaseFactory create(Provider<PaymentGateway> gatewayProvider,
      Provider<OrderConfirmationMapper> mapperProvider,
      Provider<SuspendStringFetcher> orderProvider,
      Provider<SuspendBooleanCheck> confirmationProvider) {
    return new ValidatePaymentUseCaseFactory(gatewayProvider, mapperProvider, orderProvider, confirmationProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all four dependencies in
   * constructor order.
   */
  public static ValidatePaymentUseCase newInstance(PaymentGateway gateway,
      OrderConfirmationMapper mapper, SuspendStringFetcher order, SuspendBooleanCheck confirmation) {
    return new ValidatePaymentUseCase(gateway, mapper, order, confirmation);
  }
}
