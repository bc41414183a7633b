/*
 * Supplies OrdersOfflineDetailsProductModelDataMapper, which takes no dependencies; get builds a
 * new mapper on each call via newInstance.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersOfflineDetailsProductModelDataMapper_Factory implements Factory<OrdersOfflineDetailsProductModelDataMapper> {
  @Override
  public OrdersOfflineDetailsProductModelDataMapper get() {
    return newInstance();
  }

  public static OrdersOfflineDetailsProductModelDataMapper_Factory create() {
    // The factory holds no state, so all callers share one instance, created when InstanceHolder
    // is first accessed.
    return InstanceHolder.INSTANCE;
  }

  public static OrdersOfflineDetailsProductModelDataMapper newInstance() {
    return new OrdersOfflineDetailsProductModelDataMapper();
  }

  public static final class InstanceHolder {
    static final OrdersOfflineDetailsProductModelDataMapper_Factory INSTANCE = new OrdersOfflineDetailsProductModelDataMapper_Factory();

    private InstanceHolder() {}
  }
}
