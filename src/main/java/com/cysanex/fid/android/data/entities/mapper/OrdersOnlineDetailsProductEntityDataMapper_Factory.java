/*
 * Provides OrdersOnlineDetailsProductEntityDataMapper to Dagger. The mapper has no dependencies,
 * so a single factory from InstanceHolder serves all callers and each get builds a new mapper via
 * newInstance.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersOnlineDetailsProductEntityDataMapper_Factory implements Factory<OrdersOnlineDetailsProductEntityDataMapper> {
  @Override
  public OrdersOnlineDetailsProductEntityDataMapper get() {
    return newInstance();
  }

  public static OrdersOnlineDetailsProductEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersOnlineDetailsProductEntityDataMapper newInstance() {
    return new OrdersOnlineDetailsProductEntityDataMapper();
  }

  /**
   * INSTANCE is created once, when create first initializes the holder.
   */
  public static final class InstanceHolder {
    static final OrdersOnlineDetailsProductEntityDataMapper_Factory INSTANCE = new OrdersOnlineDetailsProductEntityDataMapper_Factory();

    private InstanceHolder() {}
  }
}
