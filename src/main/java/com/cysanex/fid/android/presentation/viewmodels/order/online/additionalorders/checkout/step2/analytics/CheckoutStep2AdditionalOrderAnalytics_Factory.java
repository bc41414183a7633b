/*
 * Builds CheckoutStep2AdditionalOrderAnalytics objects, each from an AnalyticGlobalDispatcher
 * taken from the stored provider. get() asks the provider for a dispatcher and passes it to
 * newInstance, which calls the constructor, so every get() yields a new analytics object. create()
 * only wraps a provider and resolves nothing.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class CheckoutStep2AdditionalOrderAnalytics_Factory implements Factory<CheckoutStep2AdditionalOrderAnalytics> {


  /**
   * Holds the source of the dispatcher and is not read until get() runs, so the factory can be
   * built before any dispatcher exists.
   */
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public CheckoutStep2AdditionalOrderAnalytics_Factory(Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @java.lang.Override
  public CheckoutStep2AdditionalOrderAnalytics get() {
    return newInstance(analyticManagerProvider.get());
  }

  public static CheckoutStep2AdditionalOrderAnalytics_Factory create(Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new CheckoutStep2AdditionalOrderAnalytics_Factory(analyticManagerProvider);
  }

  public static CheckoutStep2AdditionalOrderAnalytics newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new CheckoutStep2AdditionalOrderAnalytics(analyticManager);
  }
}
