/*
 * Builds ServicesAnalyticsImpl objects for Dagger from a provider of AnalyticGlobalDispatcher.
 * get() pulls one dispatcher and passes it to newInstance, which calls the constructor directly.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.services;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServicesAnalyticsImpl_Factory implements Factory<ServicesAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public ServicesAnalyticsImpl_Factory(Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public ServicesAnalyticsImpl get() {
    // Each call asks the provider again and constructs a new ServicesAnalyticsImpl. Whether the
    // dispatcher is shared between those objects depends on how the provider is scoped, not on
    // this factory.
    return newInstance(analyticManagerProvider.get());
  }

  public static ServicesAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new ServicesAnalyticsImpl_Factory(analyticManagerProvider);
  }

  public static ServicesAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new ServicesAnalyticsImpl(analyticManager);
  }
}
