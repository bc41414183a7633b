/*
 * Dagger factory for APIMOrdersOfflineDetailsEntityDataMapper, which is built from a product-list
 * mapper and a payment-list mapper. get() pulls one of each from its providers and hands them to
 * newInstance, which passes them to the constructor in that order.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class APIMOrdersOfflineDetailsEntityDataMapper_Factory implements Factory<APIMOrdersOfflineDetailsEntityDataMapper> {
  /**
   * Supplies the mapper for the order's product entries. It is resolved at each get() call, not
   * when the factory is constructed.
   */
  private final Provider<APIMOrdersOfflineDetailsProductEntityDataMapper> productListMapperProvider;

  /**
   * Supplies the mapper for payment entries. Both providers are stored as given, with no null
   * check here.
   */
  private final Provider<APIMOrdersOfflineDetailsPaymentEntityDataMapper> paymentListMapperProvider;

  public APIMOrdersOfflineDetailsEntityDataMapper_Factory(
      Provider<APIMOrdersOfflineDetailsProductEntityDataMapper> productListMapperProvider,
      Provider<APIMOrdersOfflineDetailsPaymentEntityDataMapper> paymentListMapperProvider) {
    this.productListMapperProvider = productListMapperProvider;
    this.paymentListMapperProvider = paymentListMapperProvider;
  }

  @Override
  public APIMOrdersOfflineDetailsEntityDataMapper get() {
    // The product mapper is fetched before the payment mapper, matching the constructor's
    // parameter order.
    return newInstance(productListMapperProvider.get(), paymentListMapperProvider.get());
  }

  /**
   * Creates a new factory on each call, wrapping the two providers it is given.
   */
  public static APIMOrdersOfflineDetailsEntityDataMapper_Factory create(
      Provider<APIMOrdersOfflineDetailsProductEntityDataMapper> productListMapperProvider,
      Provider<APIMOrdersOfflineDetailsPaymentEntityDataMapper> paymentListMapperProvider) {
    return new APIMOrdersOfflineDetailsEntityDataMapper_Factory(productListMapperProvider, paymentListMapperProvider);
  }

  public static APIMOrdersOfflineDetailsEntityDataMapper newInstance(
      APIMOrdersOfflineDetailsProductEntityDataMapper productListMapper,
      APIMOrdersOfflineDetailsPaymentEntityDataMapper paymentListMapper) {
    return new APIMOrdersOfflineDetailsEntityDataMapper(productListMapper, paymentListMapper);
  }
}
