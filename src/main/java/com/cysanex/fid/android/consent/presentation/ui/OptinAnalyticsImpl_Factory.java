/*
 * Creates OptinAnalyticsImpl objects for injection, each built over an AnalyticGlobalDispatcher
 * taken from a provider.
 */
package com.cysanex.fid.android.consent.presentation.ui;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class OptinAnalyticsImpl_Factory implements Factory<OptinAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public OptinAnalyticsImpl_Factory(Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public OptinAnalyticsImpl get() {
    // Asks the provider again and constructs a new OptinAnalyticsImpl on every call, because this
    // factory keeps no instance.
    return newInstance(analyticManagerProvider.get());
  }

  public static OptinAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new OptinAnalyticsImpl_Factory(analyticManagerProvider);
  }

  /**
   * Builds the object directly from a dispatcher the caller already holds, without going through a
   * provider.
   */
  public static OptinAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new OptinAnalyticsImpl(analyticManager);
  }
}
