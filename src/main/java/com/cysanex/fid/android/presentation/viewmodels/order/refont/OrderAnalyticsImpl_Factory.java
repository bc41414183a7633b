/*
 * Factory for OrderAnalyticsImpl, whose only dependency is an AnalyticGlobalDispatcher. The
 * constructor and create() just keep the provider. get() resolves it on every call and passes the
 * result to newInstance, which calls the OrderAnalyticsImpl constructor, so each get() returns a
 * new object. Callers that already hold a dispatcher can call newInstance directly.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderAnalyticsImpl_Factory implements Factory<OrderAnalyticsImpl> {
  public final Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider;

  public OrderAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider) {
    this.analyticGlobalDispatcherProvider = analyticGlobalDispatcherProvider;
  }

  @Override
  public OrderAnalyticsImpl get() {
    return newInstance(analyticGlobalDispatcherProvider.get());
  }

  public static OrderAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider) {
    return new OrderAnalyticsImpl_Factory(analyticGlobalDispatcherProvider);
  }

  public static OrderAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticGlobalDispatcher) {
    return new OrderAnalyticsImpl(analyticGlobalDispatcher);
  }
}
