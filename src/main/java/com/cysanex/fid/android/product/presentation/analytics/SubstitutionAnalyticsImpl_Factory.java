/*
 * Dagger factory that builds SubstitutionAnalyticsImpl from a single AnalyticGlobalDispatcher
 * provider. create wraps the provider, and get fetches a dispatcher and passes it to newInstance.
 * With no scope metadata, every get produces a new analytics object.
 */
package com.cysanex.fid.android.product.presentation.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubstitutionAnalyticsImpl_Factory implements Factory<SubstitutionAnalyticsImpl> {
  /**
   * The only dependency; it is kept as a provider so it is resolved on each get rather than once.
   */
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public SubstitutionAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public SubstitutionAnalyticsImpl get() {
    // Goes through newInstance so the direct constructor call lives in one place.
    return newInstance(analyticManagerProvider.get());
  }

  public static SubstitutionAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new SubstitutionAnalyticsImpl_Factory(analyticManagerProvider);
  }

  /**
   * Static, so the object can be built from an existing dispatcher without going through the
   * provider.
   */
  public static SubstitutionAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new SubstitutionAnalyticsImpl(analyticManager);
  }
}
