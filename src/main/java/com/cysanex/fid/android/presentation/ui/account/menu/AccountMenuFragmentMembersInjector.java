/*
 * Writes AccountMenuFragment's accountMenuAnalyticsHandler, applicationBuildInfo and
 * appPreferencesStorage fields. injectMembers calls get once on each of the three held providers
 * and hands each value to its static setter. The setters are public and can also be called alone
 * with a ready value, and create is a static factory that only forwards to the constructor.
 */
package com.cysanex.fid.android.presentation.ui.account.menu;

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;
import com.cysanex.fid.android.presentation.viewmodels.account.home.AccountHomeViewModel;
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AccountMenuFragmentMembersInjector implements MembersInjector<AccountMenuFragment> {
  /**
   * Each provider is kept as it is, so no value is obtained before injectMembers runs.
   */
  public final Provider<AccountHomeViewModel> accountMenuAnalyticsHandlerProvider;

  public final Provider<ApplicationBuildInfo> applicationBuildInfoProvider;

  public final Provider<AppPreferencesStorage> appPreferencesStorageProvider;

  /**
   * Arguments are stored without null checks; a null provider fails only when injectMembers calls
   * get on it.
   */
  public AccountMenuFragmentMembersInjector(
      Provider<AccountHomeViewModel> accountMenuAnalyticsHandlerProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
    this.accountMenuAnalyticsHandlerProvider = accountMenuAnalyticsHandlerProvider;
    this.applicationBuildInfoProvider = applicationBuildInfoProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
  }

  public static MembersInjector<AccountMenuFragment> create(
      Provider<AccountHomeViewModel> accountMenuAnalyticsHandlerProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider) {
    return new AccountMenuFragmentMembersInjector(accountMenuAnalyticsHandlerProvider, applicationBuildInfoProvider, appPreferencesStorageProvider);
  }

  @Override
  public void injectMembers(AccountMenuFragment instance) {
    // Order matters only on failure. If a provider throws, the fields after it stay unset: for
    // example, a failing applicationBuildInfoProvider leaves appPreferencesStorage untouched while
    // accountMenuAnalyticsHandler is already set.
    injectAccountMenuAnalyticsHandler(instance, accountMenuAnalyticsHandlerProvider.get());
    injectApplicationBuildInfo(instance, applicationBuildInfoProvider.get());
    injectAppPreferencesStorage(instance, appPreferencesStorageProvider.get());
  }

  /**
   * The setters assign fields directly, so each target field in AccountMenuFragment must stay
   * visible to this package.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.menu.AccountMenuFragment.accountMenuAnalyticsHandler")
  public static void injectAccountMenuAnalyticsHandler(AccountMenuFragment instance,
      AccountHomeViewModel accountMenuAnalyticsHandler) {
    instance.accountMenuAnalyticsHandler = accountMenuAnalyticsHandler;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.menu.AccountMenuFragment.applicationBuildInfo")
  public static void injectApplicationBuildInfo(AccountMenuFragment instance,
      ApplicationBuildInfo applicationBuildInfo) {
    instance.applicationBuildInfo = applicationBuildInfo;
  }

  /**
   * Like the other setters, this one stores a null argument as it is.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.menu.AccountMenuFragment.appPreferencesStorage")
  public static void injectAppPreferencesStorage(AccountMenuFragment instance,
      AppPreferencesStorage appPreferencesStorage) {
    instance.appPreferencesStorage = appPreferencesStorage;
  }
}
