/*
 * Gives Dagger a factory for OrderConfirmationBffMapper, which takes no dependencies, so one
 * shared factory object is enough and each get builds a fresh mapper through newInstance.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderConfirmationBffMapper_Factory implements Factory<OrderConfirmationBffMapper> {
  @Override
  public OrderConfirmationBffMapper get() {
    return newInstance();
  }

  public static OrderConfirmationBffMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderConfirmationBffMapper newInstance() {
    return new OrderConfirmationBffMapper();
  }

  /**
   * The holder class is initialized on first use of INSTANCE, so create returns the same factory
   * every time.
   */
  public static final class InstanceHolder {
    static final OrderConfirmationBffMapper_Factory INSTANCE = new OrderConfirmationBffMapper_Factory();

    private InstanceHolder() {}
  }
}
