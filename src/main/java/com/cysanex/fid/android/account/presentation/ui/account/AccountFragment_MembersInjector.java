/*
 * Fills six fields of an AccountFragment: a snackbar event bus and five analytics objects. The
 * providers are stored at construction. injectMembers then takes one value from each provider in
 * turn and hands it to a static setter that assigns the field directly, so those fields must be
 * visible from this package. Each static setter can also be called on its own to set just one
 * field without touching the others.
 */
package com.cysanex.fid.android.account.presentation.ui.account;

import account.analytics.ScreenViewSender;
import account.analytics.ExtendedEventTracker;
import account.analytics.ScreenEventTracker;
import account.analytics.ScreenViewRecorder;
import account.analytics.ScreenOpenTracker;
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  /**
   * The class keeps providers rather than values, so each injectMembers call performs a fresh
   * get(). Whether that returns a new or a shared object depends on the provider's binding.
   */
  private final Provider<SnackbarEventBus> snackbarEventBusProvider;

  private final Provider<ScreenViewSender> analyticsProvider;

  private final Provider<ExtendedEventTracker> analyticsAccountPhoneScreenProvider;

  private final Provider<ScreenEventTracker> analyticsAccountPhoneUpdateScreenProvider;

  private final Provider<ScreenViewRecorder> analyticsAccountEmailScreenProvider;

  private final Provider<ScreenOpenTracker> analyticsAccountProfileScreenProvider;

  /**
   * Argument order matters: every argument has a different type parameter, but that type is erased
   * at runtime, so callers must keep the same order.
   */
  public AccountFragment_MembersInjector(Provider<SnackbarEventBus> snackbarEventBusProvider,
      Provider<ScreenViewSender> analyticsProvider,
      Provider<ExtendedEventTracker> analyticsAccountPhoneScreenProvider,
      Provider<ScreenEventTracker> analyticsAccountPhoneUpdateScreenProvider,
      Provider<ScreenViewRecorder> analyticsAccountEmailScreenProvider,
      Provider<ScreenOpenTracker> analyticsAccountProfileScreenProvider) {
    this.snackbarEventBusProvider = snackbarEventBusProvider;
    this.analyticsProvider = analyticsProvider;
    this.analyticsAccountPhoneScreenProvider = analyticsAccountPhoneScreenProvider;
    this.analyticsAccountPhoneUpdateScreenProvider = analyticsAccountPhoneUpdateScreenProvider;
    this.analyticsAccountEmailScreenProvider = analyticsAccountEmailScreenProvider;
    this.analyticsAccountProfileScreenProvider = analyticsAccountProfileScreenProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the same argument order.
   */
  public static MembersInjector<AccountFragment> create(
      Provider<SnackbarEventBus> snackbarEventBusProvider,
      Provider<ScreenViewSender> analyticsProvider,
      Provider<ExtendedEventTracker> analyticsAccountPhoneScreenProvider,
      Provider<ScreenEventTracker> analyticsAccountPhoneUpdateScreenProvider,
      Provider<ScreenViewRecorder> analyticsAccountEmailScreenProvider,
      Provider<ScreenOpenTracker> analyticsAccountProfileScreenProvider) {
    return new AccountFragment_MembersInjector(snackbarEventBusProvider, analyticsProvider, analyticsAccountPhoneScreenProvider, analyticsAccountPhoneUpdateScreenProvider, analyticsAccountEmailScreenProvider, analyticsAccountProfileScreenProvider);
  }

  /**
   * The order follows the declarations. Each get() runs just before its setter, so if a provider
   * throws, the fields before it are already set and the ones after it keep their old values.
   */
  @Override
  public void injectMembers(AccountFragment instance) {
    injectSnackbarEventBus(instance, snackbarEventBusProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAnalyticsAccountPhoneScreen(instance, analyticsAccountPhoneScreenProvider.get());
    injectAnalyticsAccountPhoneUpdateScreen(instance, analyticsAccountPhoneUpdateScreenProvider.get());
    injectAnalyticsAccountEmailScreen(instance, analyticsAccountEmailScreenProvider.get());
    injectAnalyticsAccountProfileScreen(instance, analyticsAccountProfileScreenProvider.get());
  }

  /**
   * Records the fully qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.account.AccountFragment.snackbarEventBus")
  public static void injectSnackbarEventBus(AccountFragment instance,
      SnackbarEventBus snackbarEventBus) {
    instance.snackbarEventBus = snackbarEventBus;
  }

  /**
   * The field named analytics takes a ScreenViewSender. The setter types are the only record here
   * of what each oddly named field holds.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.account.AccountFragment.analytics")
  public static void injectAnalytics(AccountFragment instance, ScreenViewSender analytics) {
    instance.analytics = analytics;
  }

  /**
   * The value is assigned as given with no null check, so a null from the provider is stored
   * unchanged.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.account.AccountFragment.analyticsAccountPhoneScreen")
  public static void injectAnalyticsAccountPhoneScreen(AccountFragment instance, ExtendedEventTracker analyticsAccountPhoneScreen) {
    instance.analyticsAccountPhoneScreen = analyticsAccountPhoneScreen;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.account.AccountFragment.analyticsAccountPhoneUpdateScreen")
  public static void injectAnalyticsAccountPhoneUpdateScreen(AccountFragment instance, ScreenEventTracker analyticsAccountPhoneUpdateScreen) {
    instance.analyticsAccountPhoneUpdateScreen = analyticsAccountPhoneUpdateScreen;
  }

  /**
   * The field is named for an email screen but is typed ScreenViewRecorder. The field name does
   * not determine the type, so keep the field's declared type in step with this parameter.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.account.AccountFragment.analyticsAccountEmailScreen")
  public static void injectAnalyticsAccountEmailScreen(AccountFragment instance, ScreenViewRecorder analyticsAccountEmailScreen) {
    instance.analyticsAccountEmailScreen = analyticsAccountEmailScreen;
  }

  /**
   * Last setter in injectMembers, so it runs only after every earlier provider has returned.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.account.presentation.ui.account.AccountFragment.analyticsAccountProfileScreen")
  public static void injectAnalyticsAccountProfileScreen(AccountFragment instance, ScreenOpenTracker analyticsAccountProfileScreen) {
    instance.analyticsAccountProfileScreen = analyticsAccountProfileScreen;
  }
}
