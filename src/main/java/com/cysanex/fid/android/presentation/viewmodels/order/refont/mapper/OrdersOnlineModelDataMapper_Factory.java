/*
 * Builds OrdersOnlineModelDataMapper objects, which need no dependencies. Each get() goes through
 * newInstance and returns a new mapper. create() returns the single factory held by
 * InstanceHolder, which the JVM creates lazily on first access.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersOnlineModelDataMapper_Factory implements Factory<OrdersOnlineModelDataMapper> {
  @Override
  public OrdersOnlineModelDataMapper get() {
    return newInstance();
  }

  public static OrdersOnlineModelDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersOnlineModelDataMapper newInstance() {
    return new OrdersOnlineModelDataMapper();
  }

  public static final class InstanceHolder {
    static final OrdersOnlineModelDataMapper_Factory INSTANCE = new OrdersOnlineModelDataMapper_Factory();

    private InstanceHolder() {
    }
  }
}
