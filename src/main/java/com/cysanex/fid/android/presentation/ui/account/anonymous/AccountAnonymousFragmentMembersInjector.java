/*
 * Fills three fields of an AccountAnonymousFragment from Dagger providers: an analytics view
 * model, build info and app preferences storage. The constructor, or create, stores the providers.
 * injectMembers then asks each provider for a value in a fixed order and writes it through one
 * static setter per field. The static setters can also be called on their own to set a single
 * field.
 */
package com.cysanex.fid.android.presentation.ui.account.anonymous;

import injection.MembersInjector;

import com.cysanex.fid.android.presentation.viewmodels.account.anonymous.AccountAnonymousAnalyticsViewModel;
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage;
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountAnonymousFragmentMembersInjector implements MembersInjector<AccountAnonymousFragment> {
  /**
   * Providers are held rather than values, so nothing is fetched until injectMembers runs.
   */
  public final Provider<AccountAnonymousAnalyticsViewModel> accountAnonymousAnalyticsViewModelProvider;

  public final Provider<ApplicationBuildInfo> applicationBuildInfoProvider;

  public final Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider;

  public AccountAnonymousFragmentMembersInjector(
      Provider<AccountAnonymousAnalyticsViewModel> accountAnonymousAnalyticsViewModelProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider,
      Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider) {
    this.accountAnonymousAnalyticsViewModelProvider = accountAnonymousAnalyticsViewModelProvider;
    this.applicationBuildInfoProvider = applicationBuildInfoProvider;
    this.baseAppPreferencesStorageProvider = baseAppPreferencesStorageProvider;
  }

  /**
   * Same as calling the constructor, but it returns the injector typed as its MembersInjector
   * interface.
   */
  public static MembersInjector<AccountAnonymousFragment> create(
      Provider<AccountAnonymousAnalyticsViewModel> accountAnonymousAnalyticsViewModelProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider,
      Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider) {
    return new AccountAnonymousFragmentMembersInjector(accountAnonymousAnalyticsViewModelProvider, applicationBuildInfoProvider, baseAppPreferencesStorageProvider);
  }

  @Override
  public void injectMembers(AccountAnonymousFragment instance) {
    // Each injectMembers call pulls values from the providers again, so whether instances are
    // shared depends on how each provider is bound.
    injectAccountAnonymousAnalyticsViewModel(instance, accountAnonymousAnalyticsViewModelProvider.get());
    injectApplicationBuildInfo(instance, applicationBuildInfoProvider.get());
    injectBaseAppPreferencesStorage(instance, baseAppPreferencesStorageProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified name, which must match the field
   * this method writes.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.anonymous.AccountAnonymousFragment.accountAnonymousAnalyticsViewModel")
  public static void injectAccountAnonymousAnalyticsViewModel(
      AccountAnonymousFragment instance, AccountAnonymousAnalyticsViewModel accountAnonymousAnalyticsViewModel) {
    // Assigns the field directly, so it must be visible within this package, and any earlier value
    // is overwritten on each injection.
    instance.accountAnonymousAnalyticsViewModel = accountAnonymousAnalyticsViewModel;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.anonymous.AccountAnonymousFragment.applicationBuildInfo")
  public static void injectApplicationBuildInfo(AccountAnonymousFragment instance,
      ApplicationBuildInfo applicationBuildInfo) {
    // Overwrites the build info field with whatever the provider supplied, null included.
    instance.applicationBuildInfo = applicationBuildInfo;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.anonymous.AccountAnonymousFragment.baseAppPreferencesStorage")
  public static void injectBaseAppPreferencesStorage(AccountAnonymousFragment instance,
      BaseAppPreferencesStorage baseAppPreferencesStorage) {
    // Last of the three writes that injectMembers makes, in the same direct-assignment way.
    instance.baseAppPreferencesStorage = baseAppPreferencesStorage;
  }
}
