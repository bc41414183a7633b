/*
 * Supplies OrdersOfflineDetailsPaymentModelDataMapper, which takes no dependencies; get builds a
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
public final class OrdersOfflineDetailsPaymentModelDataMapper_Factory implements Factory<OrdersOfflineDetailsPaymentModelDataMapper> {
  @Override
  public OrdersOfflineDetailsPaymentModelDataMapper get() {
    return newInstance();
  }

  public static OrdersOfflineDetailsPaymentModelDataMapper_Factory create() {
    // The factory holds no state, so all callers share one instance, created when InstanceHolder
    // is first accessed.
    return InstanceHolder.INSTANCE;
  }

  public static OrdersOfflineDetailsPaymentModelDataMapper newInstance() {
    return new OrdersOfflineDetailsPaymentModelDataMapper();
  }

  public static final class InstanceHolder {
    static final OrdersOfflineDetailsPaymentModelDataMapper_Factory INSTANCE = new OrdersOfflineDetailsPaymentModelDataMapper_Factory();

    private InstanceHolder() {}
  }
}
