/*
 * Fills the six injectable fields of CheckoutBasketsListFragment from Dagger providers. The
 * constructor, or create, stores one Provider per field. injectMembers then asks each provider for
 * a value and passes it to the matching static setter. The order is fixed: navigator, analytics,
 * OTP analytics, step-1 analytics, app environment, then confirmation analytics. Each static
 * setter can also be called on its own to set a single field without the injector.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist;

import com.cysanex.fid.android.presentation.viewmodels.checkout.step1.CheckoutStep1Analytics;
import com.cysanex.fid.android.presentation.viewmodels.confirmation.CheckoutConfirmationAnalytics;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import analytics.AccountPhoneEvent;
import otp.OtpAnalytics;
import ui.fragments.Navigator2;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CheckoutBasketsListFragmentMembersInjector implements dagger.MembersInjector<CheckoutBasketsListFragment> {
  /**
   * Each provider is queried on every injectMembers call. Whether the fragment receives a shared
   * or a fresh object depends on how the provider was bound.
   */
  public final Provider<Navigator2> navigatorProvider;

  public final Provider<AccountPhoneEvent> analyticsProvider;

  public final Provider<OtpAnalytics> otpAnalyticsProvider;

  public final Provider<CheckoutStep1Analytics> checkoutStep1AnalyticsProvider;

  public final Provider<AppEnvironment> appEnvironmentProvider;

  public final Provider<CheckoutConfirmationAnalytics> checkoutConfirmationAnalyticsProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public CheckoutBasketsListFragmentMembersInjector(Provider<Navigator2> navigatorProvider,
      Provider<AccountPhoneEvent> analyticsProvider, Provider<OtpAnalytics> otpAnalyticsProvider,
      Provider<CheckoutStep1Analytics> checkoutStep1AnalyticsProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<CheckoutConfirmationAnalytics> checkoutConfirmationAnalyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.otpAnalyticsProvider = otpAnalyticsProvider;
    this.checkoutStep1AnalyticsProvider = checkoutStep1AnalyticsProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.checkoutConfirmationAnalyticsProvider = checkoutConfirmationAnalyticsProvider;
  }

  /**
   * Does the same as the constructor, but returns the MembersInjector interface type.
   */
  public static dagger.MembersInjector<CheckoutBasketsListFragment> create(
      Provider<Navigator2> navigatorProvider, Provider<AccountPhoneEvent> analyticsProvider,
      Provider<OtpAnalytics> otpAnalyticsProvider,
      Provider<CheckoutStep1Analytics> checkoutStep1AnalyticsProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<CheckoutConfirmationAnalytics> checkoutConfirmationAnalyticsProvider) {
    return new CheckoutBasketsListFragmentMembersInjector(navigatorProvider, analyticsProvider, otpAnalyticsProvider, checkoutStep1AnalyticsProvider, appEnvironmentProvider, checkoutConfirmationAnalyticsProvider);
  }

  @Override
  public void injectMembers(CheckoutBasketsListFragment instance) {
    // Each get() runs just before its own assignment. If a provider throws, earlier fields are
    // already set and later ones stay unset.
    injectNavigator(instance, navigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectOtpAnalytics(instance, otpAnalyticsProvider.get());
    injectCheckoutStep1Analytics(instance, checkoutStep1AnalyticsProvider.get());
    injectAppEnvironment(instance, appEnvironmentProvider.get());
    injectCheckoutConfirmationAnalytics(instance, checkoutConfirmationAnalyticsProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes, which lets Dagger tie the
   * setter to that field.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.basketslist.CheckoutBasketsListFragment.analytics")
  public static void injectAnalytics(CheckoutBasketsListFragment instance,
      AccountPhoneEvent analytics) {
    // Plain field write with no null check, so a null from the provider lands in the field as is.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.basketslist.CheckoutBasketsListFragment.appEnvironment")
  public static void injectAppEnvironment(CheckoutBasketsListFragment instance,
      AppEnvironment appEnvironment) {
    // Direct write to the fragment's appEnvironment field. It can be called alone, outside
    // injectMembers.
    instance.appEnvironment = appEnvironment;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.basketslist.CheckoutBasketsListFragment.checkoutConfirmationAnalytics")
  public static void injectCheckoutConfirmationAnalytics(CheckoutBasketsListFragment instance,
      CheckoutConfirmationAnalytics checkoutConfirmationAnalytics) {
    // Direct write to checkoutConfirmationAnalytics, the last field injectMembers sets.
    instance.checkoutConfirmationAnalytics = checkoutConfirmationAnalytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.basketslist.CheckoutBasketsListFragment.checkoutStep1Analytics")
  public static void injectCheckoutStep1Analytics(CheckoutBasketsListFragment instance,
      CheckoutStep1Analytics checkoutStep1Analytics) {
    instance.checkoutStep1Analytics = checkoutStep1Analytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.basketslist.CheckoutBasketsListFragment.navigator")
  public static void injectNavigator(CheckoutBasketsListFragment instance, Navigator2 navigator) {
    // Direct write to navigator, the first field injectMembers sets.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.checkout.basketslist.CheckoutBasketsListFragment.otpAnalytics")
  public static void injectOtpAnalytics(CheckoutBasketsListFragment instance,
      OtpAnalytics otpAnalytics) {
    instance.otpAnalytics = otpAnalytics;
  }
}
