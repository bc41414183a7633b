/*
 * Builds OrdersOfflineModelDataMapper from a Context. The qualifier metadata records that the
 * context dependency carries the ApplicationContext qualifier, so the provider supplies the
 * application context rather than an activity's. get fetches the context and returns a new mapper
 * on every call.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.mapper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OrdersOfflineModelDataMapper_Factory implements Factory<OrdersOfflineModelDataMapper> {
  private final Provider<Context> contextProvider;

  public OrdersOfflineModelDataMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrdersOfflineModelDataMapper get() {
    // The context is read from the provider on each call and handed straight to the mapper
    // constructor.
    return newInstance(contextProvider.get());
  }

  public static OrdersOfflineModelDataMapper_Factory create(Provider<Context> contextProvider) {
    return new OrdersOfflineModelDataMapper_Factory(contextProvider);
  }

  public static OrdersOfflineModelDataMapper newInstance(Context context) {
    return new OrdersOfflineModelDataMapper(context);
  }
}
