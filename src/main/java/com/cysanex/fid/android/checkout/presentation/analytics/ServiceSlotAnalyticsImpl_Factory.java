/*
 * Builds ServiceSlotAnalyticsImpl objects for dependency injection. create wraps a dispatcher
 * provider in a factory, and each get call pulls a dispatcher from that provider and passes it to
 * newInstance, which calls the constructor. The factory keeps no instance of its own, so every get
 * returns a new object. Whether the dispatcher is shared between those objects depends only on how
 * the provider is scoped.
 */
package com.cysanex.fid.android.checkout.presentation.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceSlotAnalyticsImpl_Factory implements Factory<ServiceSlotAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public ServiceSlotAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public ServiceSlotAnalyticsImpl get() {
    return newInstance(analyticManagerProvider.get());
  }

  public static ServiceSlotAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new ServiceSlotAnalyticsImpl_Factory(analyticManagerProvider);
  }

  public static ServiceSlotAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new ServiceSlotAnalyticsImpl(analyticManager);
  }
}
