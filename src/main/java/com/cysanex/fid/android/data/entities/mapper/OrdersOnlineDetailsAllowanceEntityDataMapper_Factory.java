/*
 * Provides OrdersOnlineDetailsAllowanceEntityDataMapper to Dagger without any dependencies. create
 * returns a single shared factory from InstanceHolder, and get calls newInstance, so each request
 * yields a new mapper from the no-argument constructor.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersOnlineDetailsAllowanceEntityDataMapper_Factory implements Factory<OrdersOnlineDetailsAllowanceEntityDataMapper> {
  @Override
  public OrdersOnlineDetailsAllowanceEntityDataMapper get() {
    return newInstance();
  }

  public static OrdersOnlineDetailsAllowanceEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersOnlineDetailsAllowanceEntityDataMapper newInstance() {
    return new OrdersOnlineDetailsAllowanceEntityDataMapper();
  }

  /**
   * INSTANCE is built once, when create first initializes this holder class.
   */
  public static final class InstanceHolder {
    static final OrdersOnlineDetailsAllowanceEntityDataMapper_Factory INSTANCE = new OrdersOnlineDetailsAllowanceEntityDataMapper_Factory();

    private InstanceHolder() {}
  }
}
