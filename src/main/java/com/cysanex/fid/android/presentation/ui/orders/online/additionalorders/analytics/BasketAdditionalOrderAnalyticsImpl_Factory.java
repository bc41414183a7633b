/*
 * Dagger factory that builds BasketAdditionalOrderAnalyticsImpl from a Provider of
 * AnalyticGlobalDispatcher. get pulls a dispatcher from the provider and passes it to newInstance,
 * which runs the constructor.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata marks this binding unscoped, so each get builds a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketAdditionalOrderAnalyticsImpl_Factory implements Factory<BasketAdditionalOrderAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public BasketAdditionalOrderAnalyticsImpl_Factory(Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public BasketAdditionalOrderAnalyticsImpl get() {
    // The provider is asked on every call, so each instance gets whatever dispatcher the provider
    // returns then.
    return newInstance(analyticManagerProvider.get());
  }

  public static BasketAdditionalOrderAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new BasketAdditionalOrderAnalyticsImpl_Factory(analyticManagerProvider);
  }

  /**
   * Builds the implementation directly from a dispatcher already in hand, with no provider.
   */
  public static BasketAdditionalOrderAnalyticsImpl newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new BasketAdditionalOrderAnalyticsImpl(analyticManager);
  }
}
