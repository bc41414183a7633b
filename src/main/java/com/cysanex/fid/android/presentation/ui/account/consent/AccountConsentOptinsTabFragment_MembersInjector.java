/*
 * Fills the environment and analyticsViewModel fields of AccountConsentOptinsTabFragment.
 * analyticsViewModel holds a ConsentOptinsTracker. The constructor, or create, only keeps the two
 * providers. Values are fetched only when injectMembers runs, and each value goes through a static
 * setter that assigns the field directly. Because of that, those fields must be accessible from
 * this package.
 */
package com.cysanex.fid.android.presentation.ui.account.consent;

import com.cysanex.fid.android.presentation.viewmodels.account.consent.ConsentOptinsTracker;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

import dagger.internal.QualifierMetadata;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountConsentOptinsTabFragment_MembersInjector implements MembersInjector<AccountConsentOptinsTabFragment> {
  public final Provider<AppEnvironment> appEnvironmentProvider;

  public final Provider<ConsentOptinsTracker> analyticsViewModelProvider;

  public AccountConsentOptinsTabFragment_MembersInjector(
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<ConsentOptinsTracker> analyticsViewModelProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
  }

  public static MembersInjector<AccountConsentOptinsTabFragment> create(
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<ConsentOptinsTracker> analyticsViewModelProvider) {
    return new AccountConsentOptinsTabFragment_MembersInjector(appEnvironmentProvider, analyticsViewModelProvider);
  }

  @Override
  public void injectMembers(AccountConsentOptinsTabFragment instance) {
    // The environment is injected first, then the tracker, whatever order the setters are declared
    // in. Each provider's get runs once per injection.
    injectEnvironment(instance, appEnvironmentProvider.get());
    injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
  }

  /**
   * Writes the field without checks. Despite its name, the field receives a ConsentOptinsTracker
   * from analyticsViewModelProvider.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.consent.AccountConsentOptinsTabFragment.analyticsViewModel")
  public static void injectAnalyticsViewModel(AccountConsentOptinsTabFragment instance,
      ConsentOptinsTracker analyticsViewModel) {
    instance.analyticsViewModel = analyticsViewModel;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.consent.AccountConsentOptinsTabFragment.environment")
  public static void injectEnvironment(AccountConsentOptinsTabFragment instance,
      AppEnvironment environment) {
    // Stores the environment as given, and a later call replaces any earlier value.
    instance.environment = environment;
  }
}
