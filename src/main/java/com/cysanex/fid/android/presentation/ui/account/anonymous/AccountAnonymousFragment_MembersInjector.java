/*
 * Sets the three injected fields of an AccountAnonymousFragment: its analytics ViewModel, the
 * build info and the preferences storage. Providers are held at construction and each is asked for
 * a value only when injectMembers() runs, so every injection gets whatever its provider yields at
 * that moment, whether shared or new. The public static setters write one field each and can be
 * called alone, which is how injection code reaches fields it could not set otherwise.
 */
package com.cysanex.fid.android.presentation.ui.account.anonymous;

import com.cysanex.fid.android.presentation.viewmodels.account.anonymous.AccountAnonymousAnalyticsViewModel;
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage;
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class AccountAnonymousFragment_MembersInjector implements MembersInjector<AccountAnonymousFragment> {
  /**
   * Yields the value for the fragment's accountAnonymousAnalyticsViewModel field; held, not
   * called, until injectMembers().
   */
  private final Provider<AccountAnonymousAnalyticsViewModel> accountAnonymousAnalyticsViewModelProvider;

  private final Provider<ApplicationBuildInfo> applicationBuildInfoProvider;

  private final Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers() is called.
   */
  public AccountAnonymousFragment_MembersInjector(
      Provider<AccountAnonymousAnalyticsViewModel> accountAnonymousAnalyticsViewModelProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider,
      Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider) {
    this.accountAnonymousAnalyticsViewModelProvider = accountAnonymousAnalyticsViewModelProvider;
    this.applicationBuildInfoProvider = applicationBuildInfoProvider;
    this.baseAppPreferencesStorageProvider = baseAppPreferencesStorageProvider;
  }

  /**
   * Static factory taking the same three providers as the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<AccountAnonymousFragment> create(
      Provider<AccountAnonymousAnalyticsViewModel> accountAnonymousAnalyticsViewModelProvider,
      Provider<ApplicationBuildInfo> applicationBuildInfoProvider,
      Provider<BaseAppPreferencesStorage> baseAppPreferencesStorageProvider) {
    return new AccountAnonymousFragment_MembersInjector(accountAnonymousAnalyticsViewModelProvider, applicationBuildInfoProvider, baseAppPreferencesStorageProvider);
  }

  @Override
  public void injectMembers(AccountAnonymousFragment instance) {
    injectAccountAnonymousAnalyticsViewModel(instance, accountAnonymousAnalyticsViewModelProvider.get());
    injectApplicationBuildInfo(instance, applicationBuildInfoProvider.get());
    injectBaseAppPreferencesStorage(instance, baseAppPreferencesStorageProvider.get());
  }

  /**
   * The annotation records the full field name this setter writes; the value is stored as given,
   * with no null check.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.anonymous.AccountAnonymousFragment.accountAnonymousAnalyticsViewModel")
  public static void injectAccountAnonymousAnalyticsViewModel(
      AccountAnonymousFragment instance,
      AccountAnonymousAnalyticsViewModel accountAnonymousAnalyticsViewModel) {
    instance.accountAnonymousAnalyticsViewModel = accountAnonymousAnalyticsViewModel;
  }

  /**
   * Writes applicationBuildInfo directly; usable alone without building a whole injector.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.anonymous.AccountAnonymousFragment.applicationBuildInfo")
  public static void injectApplicationBuildInfo(AccountAnonymousFragment instance,
      ApplicationBuildInfo applicationBuildInfo) {
    instance.applicationBuildInfo = applicationBuildInfo;
  }

  /**
   * Writes baseAppPreferencesStorage directly, as the last step of injectMembers().
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.anonymous.AccountAnonymousFragment.baseAppPreferencesStorage")
  public static void injectBaseAppPreferencesStorage(AccountAnonymousFragment instance,
      BaseAppPreferencesStorage baseAppPreferencesStorage) {
    instance.baseAppPreferencesStorage = baseAppPreferencesStorage;
  }
}
