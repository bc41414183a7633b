/*
 * Creates PhysicalStoreAnalyticsImpl for Dagger from a single AnalyticGlobalDispatcher provider.
 * create wraps the provider in a factory, get resolves it when called and passes the result to
 * newInstance, and newInstance calls the implementation's constructor directly. The constructor
 * only stores the provider, so building the factory does not resolve the dispatcher.
 */
package com.cysanex.fid.android.shared.feature.physicalstore.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhysicalStoreAnalyticsImpl_Factory implements Factory<PhysicalStoreAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public PhysicalStoreAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  /**
   * Asks the provider for the dispatcher on every call instead of caching it, so the provider's
   * scoping decides whether instances share one dispatcher.
   */
  @Override
  public PhysicalStoreAnalyticsImpl get() {
    return newInstance(analyticManagerProvider.get());
  }

  public static PhysicalStoreAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new PhysicalStoreAnalyticsImpl_Factory(analyticManagerProvider);
  }

  public static PhysicalStoreAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new PhysicalStoreAnalyticsImpl(analyticManager);
  }
}
