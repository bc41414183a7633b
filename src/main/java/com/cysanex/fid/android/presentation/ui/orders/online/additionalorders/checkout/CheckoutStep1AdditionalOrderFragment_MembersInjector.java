/*
 * Fills the five injected fields of the step 1 fragment: OTP analytics, the step 1 analytics
 * object, a navigator, a snackbar event bus and account-graph analytics. Each field has its own
 * Provider, passed to the constructor or to the static create factory in the same order.
 * injectMembers pulls one value from every provider and passes it to a static setter that assigns
 * the field directly. For those assignments to compile, the fields must be visible from this
 * package.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout;

import com.cysanex.fid.android.tracking.orders.online.additionalorder.CheckoutStep1AdditionalOrderAnalytics;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import com.cysanex.fid.android.loyalty.presentation.analytics.OtpAnalytics;
import com.cysanex.fid.android.shared.navigation.Navigator;
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp.AccountGraphAnalytics;
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus;

@DaggerGenerated
@QualifierMetadata
public final class CheckoutStep1AdditionalOrderFragment_MembersInjector implements dagger.MembersInjector<CheckoutStep1AdditionalOrderFragment> {
  public final Provider<OtpAnalytics> otpAnalyticsProvider;

  /**
   * The provider is named for a view model but is typed as CheckoutStep1AdditionalOrderAnalytics,
   * and it fills the field checkoutStep1AnalyticsViewModel.
   */
  public final Provider<CheckoutStep1AdditionalOrderAnalytics> checkoutStep1AnalyticsViewModelProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<SnackbarEventBus> snackbarEventBusProvider;

  public final Provider<AccountGraphAnalytics> accountGraphAnalyticsProvider;

  public CheckoutStep1AdditionalOrderFragment_MembersInjector(
      Provider<OtpAnalytics> otpAnalyticsProvider,
      Provider<CheckoutStep1AdditionalOrderAnalytics> checkoutStep1AnalyticsViewModelProvider,
      Provider<Navigator> navigatorProvider, Provider<SnackbarEventBus> snackbarEventBusProvider,
      Provider<AccountGraphAnalytics> accountGraphAnalyticsProvider) {
    // The providers are only stored here, not invoked, so no dependency is obtained until
    // injectMembers runs.
    this.otpAnalyticsProvider = otpAnalyticsProvider;
    this.checkoutStep1AnalyticsViewModelProvider = checkoutStep1AnalyticsViewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.snackbarEventBusProvider = snackbarEventBusProvider;
    this.accountGraphAnalyticsProvider = accountGraphAnalyticsProvider;
  }

  /**
   * Static factory equivalent to the constructor; callers pass the five providers in the same
   * order as the constructor parameters.
   */
  public static dagger.MembersInjector<CheckoutStep1AdditionalOrderFragment> create(
      Provider<OtpAnalytics> otpAnalyticsProvider,
      Provider<CheckoutStep1AdditionalOrderAnalytics> checkoutStep1AnalyticsViewModelProvider,
      Provider<Navigator> navigatorProvider, Provider<SnackbarEventBus> snackbarEventBusProvider,
      Provider<AccountGraphAnalytics> accountGraphAnalyticsProvider) {
    return new CheckoutStep1AdditionalOrderFragment_MembersInjector(otpAnalyticsProvider, checkoutStep1AnalyticsViewModelProvider, navigatorProvider, snackbarEventBusProvider, accountGraphAnalyticsProvider);
  }

  @Override
  public void injectMembers(CheckoutStep1AdditionalOrderFragment instance) {
    // The five assignments do not depend on one another; each provider's get() is called once per
    // injectMembers call.
    injectOtpAnalytics(instance, otpAnalyticsProvider.get());
    injectCheckoutStep1AnalyticsViewModel(instance, checkoutStep1AnalyticsViewModelProvider.get());
    // The navigator is injected third even though its setter is declared last; the order in which
    // the setters are declared has no effect.
    injectNavigator(instance, navigatorProvider.get());
    injectSnackbarEventBus(instance, snackbarEventBusProvider.get());
    injectAccountGraphAnalytics(instance, accountGraphAnalyticsProvider.get());
  }

  /**
   * Each static setter below overwrites its field on every call and assigns whatever value it is
   * given, so a provider that yields null leaves the field null.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.CheckoutStep1AdditionalOrderFragment.otpAnalytics")
  public static void injectOtpAnalytics(CheckoutStep1AdditionalOrderFragment instance,
      OtpAnalytics otpAnalytics) {
    // The setter takes the value itself rather than a Provider, so a caller such as a test can
    // pass any OtpAnalytics instance directly.
    instance.otpAnalytics = otpAnalytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.CheckoutStep1AdditionalOrderFragment.checkoutStep1AnalyticsViewModel")
  public static void injectCheckoutStep1AnalyticsViewModel(
      CheckoutStep1AdditionalOrderFragment instance,
      CheckoutStep1AdditionalOrderAnalytics checkoutStep1AnalyticsViewModel) {
    // The annotation's string records the fully qualified fragment field that this setter assigns.
    instance.checkoutStep1AnalyticsViewModel = checkoutStep1AnalyticsViewModel;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.CheckoutStep1AdditionalOrderFragment.snackbarEventBus")
  public static void injectSnackbarEventBus(CheckoutStep1AdditionalOrderFragment instance,
      SnackbarEventBus snackbarEventBus) {
    instance.snackbarEventBus = snackbarEventBus;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.CheckoutStep1AdditionalOrderFragment.accountGraphAnalytics")
  public static void injectAccountGraphAnalytics(CheckoutStep1AdditionalOrderFragment instance,
      AccountGraphAnalytics accountGraphAnalytics) {
    instance.accountGraphAnalytics = accountGraphAnalytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.CheckoutStep1AdditionalOrderFragment.navigator")
  public static void injectNavigator(CheckoutStep1AdditionalOrderFragment instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }
}
