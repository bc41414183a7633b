/*
 * Sets the basketAdditionalOrderAnalytics field, a ScreenViewTracker, on a
 * BasketAdditionalOrderFragment. The provider is fixed when the injector is built through the
 * constructor or create, and injectMembers asks it for a value on every call. Whether fragments
 * share one tracker depends on the provider's binding. The static method assigns the field
 * directly and can be used with a tracker already at hand.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import analytics.tracking.ScreenViewTracker;

@DaggerGenerated
@dagger.internal.QualifierMetadata
public final class BasketAdditionalOrderFragmentMembersInjector implements dagger.MembersInjector<BasketAdditionalOrderFragment> {
  /**
   * Queried once per injectMembers call, never at construction.
   */
  public final Provider<ScreenViewTracker> basketAdditionalOrderAnalyticsProvider;

  public BasketAdditionalOrderFragmentMembersInjector(
      Provider<ScreenViewTracker> basketAdditionalOrderAnalyticsProvider) {
    this.basketAdditionalOrderAnalyticsProvider = basketAdditionalOrderAnalyticsProvider;
  }

  public static dagger.MembersInjector<BasketAdditionalOrderFragment> create(
      Provider<ScreenViewTracker> basketAdditionalOrderAnalyticsProvider) {
    return new BasketAdditionalOrderFragmentMembersInjector(basketAdditionalOrderAnalyticsProvider);
  }

  @Override
  public void injectMembers(BasketAdditionalOrderFragment instance) {
    // A second injectMembers call replaces the tracker with whatever the provider returns then.
    injectBasketAdditionalOrderAnalytics(instance, basketAdditionalOrderAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.BasketAdditionalOrderFragment.basketAdditionalOrderAnalytics")
  public static void injectBasketAdditionalOrderAnalytics(
      BasketAdditionalOrderFragment instance, ScreenViewTracker basketAdditionalOrderAnalytics) {
    // Direct assignment, so the field must stay non-private and visible from this package.
    instance.basketAdditionalOrderAnalytics = basketAdditionalOrderAnalytics;
  }
}
