/*
 * Fills the environment and tracker fields of AccountConsentDataTabFragment from two providers.
 * The constructor, or create, only stores the providers. injectMembers asks each provider for a
 * value at injection time and passes it to a static setter that writes the field directly. Because
 * the setters assign fields of another class, those fields must be visible from this package.
 */
package com.cysanex.fid.android.presentation.ui.account.consent;

import app.account3.AccountAnalytics;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;

import dagger.internal.QualifierMetadata;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountConsentDataTabFragment_MembersInjector implements MembersInjector<AccountConsentDataTabFragment> {
  public final Provider<AppEnvironment> appEnvironmentProvider;

  public final Provider<AccountAnalytics> trackerProvider;

  public AccountConsentDataTabFragment_MembersInjector(Provider<AppEnvironment> appEnvironmentProvider,
      Provider<AccountAnalytics> trackerProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<AccountConsentDataTabFragment> create(
      Provider<AppEnvironment> appEnvironmentProvider, Provider<AccountAnalytics> trackerProvider) {
    return new AccountConsentDataTabFragment_MembersInjector(appEnvironmentProvider, trackerProvider);
  }

  @Override
  public void injectMembers(AccountConsentDataTabFragment instance) {
    // The environment is set before the tracker. Whether get returns a new or a shared instance
    // depends on how each provider is bound.
    injectEnvironment(instance, appEnvironmentProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.consent.AccountConsentDataTabFragment.environment")
  public static void injectEnvironment(AccountConsentDataTabFragment instance,
      AppEnvironment environment) {
    instance.environment = environment;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.consent.AccountConsentDataTabFragment.tracker")
  public static void injectTracker(AccountConsentDataTabFragment instance,
      AccountAnalytics tracker) {
    // Assigns the field as given, so a null tracker from the provider would be stored as null.
    instance.tracker = tracker;
  }
}
