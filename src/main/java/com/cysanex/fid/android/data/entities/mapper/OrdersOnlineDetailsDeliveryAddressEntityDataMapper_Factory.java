/*
 * Supplies OrdersOnlineDetailsDeliveryAddressEntityDataMapper to Dagger. Because the mapper's
 * injected constructor takes no arguments, create returns one shared factory and get calls
 * newInstance to build a separate mapper for each request.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersOnlineDetailsDeliveryAddressEntityDataMapper_Factory implements Factory<OrdersOnlineDetailsDeliveryAddressEntityDataMapper> {
  @Override
  public OrdersOnlineDetailsDeliveryAddressEntityDataMapper get() {
    return newInstance();
  }

  public static OrdersOnlineDetailsDeliveryAddressEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersOnlineDetailsDeliveryAddressEntityDataMapper newInstance() {
    return new OrdersOnlineDetailsDeliveryAddressEntityDataMapper();
  }

  /**
   * This holder is initialized on its first use in create, which builds INSTANCE exactly once.
   */
  public static final class InstanceHolder {
    static final OrdersOnlineDetailsDeliveryAddressEntityDataMapper_Factory INSTANCE = new OrdersOnlineDetailsDeliveryAddressEntityDataMapper_Factory();

    private InstanceHolder() {}
  }
}
