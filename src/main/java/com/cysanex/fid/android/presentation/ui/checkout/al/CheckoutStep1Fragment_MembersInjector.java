/*
 * Fills a CheckoutStep1Fragment's navigator and checkoutStep1Analytics fields from two Dagger
 * providers. create and the constructor only store the providers. Each injectMembers call then
 * fetches one value from each provider and hands it to the matching static setter. Callers can
 * also use the setters on their own.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al;

import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step1.CheckoutStep1Analytics;
import com.cysanex.fid.android.shared.navigation.Navigator;

import dagger.internal.QualifierMetadata;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class CheckoutStep1Fragment_MembersInjector implements MembersInjector<CheckoutStep1Fragment> {
  /**
   * Kept for the injector's lifetime; each provider is asked for a value once per injectMembers
   * call.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CheckoutStep1Analytics> checkoutStep1AnalyticsProvider;

  public CheckoutStep1Fragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<CheckoutStep1Analytics> checkoutStep1AnalyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.checkoutStep1AnalyticsProvider = checkoutStep1AnalyticsProvider;
  }

  public static MembersInjector<CheckoutStep1Fragment> create(Provider<Navigator> navigatorProvider,
      Provider<CheckoutStep1Analytics> checkoutStep1AnalyticsProvider) {
    return new CheckoutStep1Fragment_MembersInjector(navigatorProvider, checkoutStep1AnalyticsProvider);
  }

  @Override
  public void injectMembers(CheckoutStep1Fragment instance) {
    // The navigator is set before the analytics object. Neither setter reads the other field, so
    // the order does not change the result.
    injectNavigator(instance, navigatorProvider.get());
    injectCheckoutStep1Analytics(instance, checkoutStep1AnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutStep1Fragment.navigator")
  public static void injectNavigator(CheckoutStep1Fragment instance, Navigator navigator) {
    // Plain field writes, so both target fields must be visible to this package.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.al.CheckoutStep1Fragment.checkoutStep1Analytics")
  public static void injectCheckoutStep1Analytics(CheckoutStep1Fragment instance,
      CheckoutStep1Analytics checkoutStep1Analytics) {
    instance.checkoutStep1Analytics = checkoutStep1Analytics;
  }
}
