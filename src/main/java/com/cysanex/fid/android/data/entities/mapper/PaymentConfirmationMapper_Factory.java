/*
 * Supplies PaymentConfirmationMapper to Dagger by resolving the OrderConfirmationBffMapper
 * provider on each get and passing that mapper to newInstance, the only caller of the
 * PaymentConfirmationMapper constructor here.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentConfirmationMapper_Factory implements Factory<PaymentConfirmationMapper> {
  private final Provider<OrderConfirmationBffMapper> orderConfirmationBffMapperProvider;

  public PaymentConfirmationMapper_Factory(
      Provider<OrderConfirmationBffMapper> orderConfirmationBffMapperProvider) {
    this.orderConfirmationBffMapperProvider = orderConfirmationBffMapperProvider;
  }

  @Override
  public PaymentConfirmationMapper get() {
    // A fresh PaymentConfirmationMapper is made on each call; whether it shares its
    // OrderConfirmationBffMapper with other instances depends on that provider's binding.
    return newInstance(orderConfirmationBffMapperProvider.get());
  }

  public static PaymentConfirmationMapper_Factory create(
      Provider<OrderConfirmationBffMapper> orderConfirmationBffMapperProvider) {
    return new PaymentConfirmationMapper_Factory(orderConfirmationBffMapperProvider);
  }

  public static PaymentConfirmationMapper newInstance(
      OrderConfirmationBffMapper orderConfirmationBffMapper) {
    return new PaymentConfirmationMapper(orderConfirmationBffMapper);
  }
}
