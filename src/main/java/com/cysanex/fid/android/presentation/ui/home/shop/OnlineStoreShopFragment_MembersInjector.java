/*
 * Injects OnlineStoreShopFragment's one dependency, homePageAnalytics. The constructor and create
 * only keep the provider. injectMembers fetches a value from it on each call and passes it to a
 * static helper that assigns the field, and that helper can also be called directly.
 */
package com.cysanex.fid.android.presentation.ui.home.shop;

import com.cysanex.fid.android.presentation.viewmodels.home.HomePageAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import injectors.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OnlineStoreShopFragment_MembersInjector implements MembersInjector<OnlineStoreShopFragment> {
  public final Provider<HomePageAnalytics> homePageAnalyticsProvider;

  public OnlineStoreShopFragment_MembersInjector(
      Provider<HomePageAnalytics> homePageAnalyticsProvider) {
    this.homePageAnalyticsProvider = homePageAnalyticsProvider;
  }

  public static MembersInjector<OnlineStoreShopFragment> create(
      Provider<HomePageAnalytics> homePageAnalyticsProvider) {
    return new OnlineStoreShopFragment_MembersInjector(homePageAnalyticsProvider);
  }

  @Override
  public void injectMembers(OnlineStoreShopFragment instance) {
    // A fresh provider call on every run, and the field is overwritten each time.
    injectHomePageAnalytics(instance, homePageAnalyticsProvider.get());
  }

  /**
   * Direct assignment from this package requires the field to be at least package-visible.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.home.shop.OnlineStoreShopFragment.homePageAnalytics")
  public static void injectHomePageAnalytics(OnlineStoreShopFragment instance,
      HomePageAnalytics homePageAnalytics) {
    instance.homePageAnalytics = homePageAnalytics;
  }
}
