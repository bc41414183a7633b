/*
 * Builds FacetAnalyticsImpl for Dagger. get() takes an AnalyticGlobalDispatcher from the held
 * provider and hands it to newInstance, which runs the constructor. create wraps a provider in a
 * new factory, and newInstance serves callers that already hold a dispatcher.
 */
package com.cysanex.fid.android.product.presentation.ui.facet.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FacetAnalyticsImpl_Factory implements Factory<FacetAnalyticsImpl> {
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  public FacetAnalyticsImpl_Factory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FacetAnalyticsImpl get() {
    // Nothing is cached here, so each call asks the provider again and returns a new object.
    return newInstance(analyticsProvider.get());
  }

  public static FacetAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    return new FacetAnalyticsImpl_Factory(analyticsProvider);
  }

  public static FacetAnalyticsImpl newInstance(AnalyticGlobalDispatcher analytics) {
    return new FacetAnalyticsImpl(analytics);
  }
}
