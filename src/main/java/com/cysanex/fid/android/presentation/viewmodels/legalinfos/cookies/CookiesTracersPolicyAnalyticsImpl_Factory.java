/*
 * Dagger factory that builds CookiesTracersPolicyAnalyticsImpl. It stores a provider of
 * AnalyticGlobalDispatcher, and get() pulls a dispatcher from it and passes it to newInstance,
 * which calls the constructor. create wraps a provider in a new factory, and newInstance serves
 * callers that already hold a dispatcher.
 */
package com.cysanex.fid.android.presentation.viewmodels.legalinfos.cookies;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CookiesTracersPolicyAnalyticsImpl_Factory implements Factory<CookiesTracersPolicyAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public CookiesTracersPolicyAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public CookiesTracersPolicyAnalyticsImpl get() {
    // The provider is queried on every call, so whether instances share one dispatcher depends on
    // that provider's scoping, not on this factory.
    return newInstance(analyticManagerProvider.get());
  }

  public static CookiesTracersPolicyAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new CookiesTracersPolicyAnalyticsImpl_Factory(analyticManagerProvider);
  }

  public static CookiesTracersPolicyAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new CookiesTracersPolicyAnalyticsImpl(analyticManager);
  }
}
