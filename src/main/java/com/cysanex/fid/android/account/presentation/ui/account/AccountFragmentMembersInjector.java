/*
 * Fills the five analytics fields of an AccountFragment. injectMembers pulls one object from each
 * provider, in the order the fields are declared here, and hands it to the matching static inject
 * method, which assigns the field directly. The static methods can also be called on their own,
 * for example to set a single tracker on a fragment built by hand.
 */
package com.cysanex.fid.android.account.presentation.ui.account;

import dagger.MembersInjector;

import account.analytics.ExtendedEventTracker;
import account.analytics.ScreenEventTracker;
import account.analytics.ScreenOpenTracker;
import account.analytics.ScreenViewRecorder;
import account.analytics.ScreenViewSender;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AccountFragmentMembersInjector implements MembersInjector<AccountFragment> {
  /**
   * The five providers are kept as passed and each is asked for a value once per injectMembers
   * call, so a provider that returns new objects gives every injected fragment its own tracker.
   */
  public final Provider<ScreenViewSender> analyticsProvider;

  public final Provider<ExtendedEventTracker> analyticsAccountPhoneScreenProvider;

  public final Provider<ScreenEventTracker> analyticsAccountPhoneUpdateScreenProvider;

  public final Provider<ScreenViewRecorder> analyticsAccountEmailScreenProvider;

  public final Provider<ScreenOpenTracker> analyticsAccountProfileScreenProvider;

  public AccountFragmentMembersInjector(Provider<ScreenViewSender> analyticsProvider,
      Provider<ExtendedEventTracker> analyticsAccountPhoneScreenProvider,
      Provider<ScreenEventTracker> analyticsAccountPhoneUpdateScreenProvider,
      Provider<ScreenViewRecorder> analyticsAccountEmailScreenProvider,
      Provider<ScreenOpenTracker> analyticsAccountProfileScreenProvider) {
    this.analyticsProvider = analyticsProvider;
    this.analyticsAccountPhoneScreenProvider = analyticsAccountPhoneScreenProvider;
    this.analyticsAccountPhoneUpdateScreenProvider = analyticsAccountPhoneUpdateScreenProvider;
    this.analyticsAccountEmailScreenProvider = analyticsAccountEmailScreenProvider;
    this.analyticsAccountProfileScreenProvider = analyticsAccountProfileScreenProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<AccountFragment> create(
      Provider<ScreenViewSender> analyticsProvider,
      Provider<ExtendedEventTracker> analyticsAccountPhoneScreenProvider,
      Provider<ScreenEventTracker> analyticsAccountPhoneUpdateScreenProvider,
      Provider<ScreenViewRecorder> analyticsAccountEmailScreenProvider,
      Provider<ScreenOpenTracker> analyticsAccountProfileScreenProvider) {
    return new AccountFragmentMembersInjector(analyticsProvider, analyticsAccountPhoneScreenProvider, analyticsAccountPhoneUpdateScreenProvider, analyticsAccountEmailScreenProvider, analyticsAccountProfileScreenProvider);
  }

  /**
   * Each provider.get() runs right before its field is written. If one throws, the fields before
   * it are already set and the later ones stay untouched.
   */
  @Override
  public void injectMembers(AccountFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectAnalyticsAccountPhoneScreen(instance, analyticsAccountPhoneScreenProvider.get());
    injectAnalyticsAccountPhoneUpdateScreen(instance, analyticsAccountPhoneUpdateScreenProvider.get());
    injectAnalyticsAccountEmailScreen(instance, analyticsAccountEmailScreenProvider.get());
    injectAnalyticsAccountProfileScreen(instance, analyticsAccountProfileScreenProvider.get());
  }

  /**
   * Plain field assignment with no null check, so AccountFragment.analytics must be visible from
   * this package; the annotation records which field is written.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.account.AccountFragment.analytics")
  public static void injectAnalytics(AccountFragment instance, ScreenViewSender analytics) {
    instance.analytics = analytics;
  }

  /**
   * Sets analyticsAccountPhoneScreen; the ExtendedEventTracker passed in replaces any value
   * already there.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.account.AccountFragment.analyticsAccountPhoneScreen")
  public static void injectAnalyticsAccountPhoneScreen(AccountFragment instance,
      ExtendedEventTracker analyticsAccountPhoneScreen) {
    instance.analyticsAccountPhoneScreen = analyticsAccountPhoneScreen;
  }

  /**
   * Sets analyticsAccountPhoneUpdateScreen to the given ScreenEventTracker, overwriting an earlier
   * value on repeat calls.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.account.AccountFragment.analyticsAccountPhoneUpdateScreen")
  public static void injectAnalyticsAccountPhoneUpdateScreen(AccountFragment instance,
      ScreenEventTracker analyticsAccountPhoneUpdateScreen) {
    instance.analyticsAccountPhoneUpdateScreen = analyticsAccountPhoneUpdateScreen;
  }

  /**
   * Assigns the ScreenViewRecorder to analyticsAccountEmailScreen; a null argument is stored as
   * null.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.account.AccountFragment.analyticsAccountEmailScreen")
  public static void injectAnalyticsAccountEmailScreen(AccountFragment instance,
      ScreenViewRecorder analyticsAccountEmailScreen) {
    instance.analyticsAccountEmailScreen = analyticsAccountEmailScreen;
  }

  /**
   * Last field written by injectMembers; it takes a ScreenOpenTracker.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.account.AccountFragment.analyticsAccountProfileScreen")
  public static void injectAnalyticsAccountProfileScreen(AccountFragment instance,
      ScreenOpenTracker analyticsAccountProfileScreen) {
    instance.analyticsAccountProfileScreen = analyticsAccountProfileScreen;
  }
}
