/*
 * Fills the single injected field of OnlineShopBasketDetailsFragment, homePageAnalytics, from one
 * provider. create and the constructor only store the provider. injectMembers asks it for a value
 * each time and hands that value to the static helper, which can also be used on its own.
 */
package com.cysanex.fid.android.presentation.ui.home.shop;

import com.cysanex.fid.android.presentation.viewmodels.home.HomePageAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OnlineShopBasketDetailsFragment_MembersInjector implements MembersInjector<OnlineShopBasketDetailsFragment> {
  public final Provider<HomePageAnalytics> homePageAnalyticsProvider;

  public OnlineShopBasketDetailsFragment_MembersInjector(
      Provider<HomePageAnalytics> homePageAnalyticsProvider) {
    this.homePageAnalyticsProvider = homePageAnalyticsProvider;
  }

  public static MembersInjector<OnlineShopBasketDetailsFragment> create(
      Provider<HomePageAnalytics> homePageAnalyticsProvider) {
    return new OnlineShopBasketDetailsFragment_MembersInjector(homePageAnalyticsProvider);
  }

  @Override
  public void injectMembers(OnlineShopBasketDetailsFragment instance) {
    // One provider call per injectMembers run. The helper writes the result without a check, so
    // each run overwrites the field.
    injectHomePageAnalytics(instance, homePageAnalyticsProvider.get());
  }

  /**
   * The field is assigned directly from this package, so it must be at least package-visible.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.home.shop.OnlineShopBasketDetailsFragment.homePageAnalytics")
  public static void injectHomePageAnalytics(OnlineShopBasketDetailsFragment instance,
      HomePageAnalytics homePageAnalytics) {
    instance.homePageAnalytics = homePageAnalytics;
  }
}
