/*
 * Sets AccountListHomeFragment's analytics view model field from a provider. Each instance holds
 * one provider. injectMembers asks that provider for a value on every call and passes it to the
 * static setter. The setter can also be called on its own with any value.
 */
package com.cysanex.fid.android.presentation.ui.account.list.home;

import com.cysanex.fid.android.presentation.viewmodels.account.list.home.AccountListHomeAnalyticsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AccountListHomeFragment_MembersInjector implements MembersInjector<AccountListHomeFragment> {
  private final Provider<AccountListHomeAnalyticsViewModel> accountListHomeAnalyticsViewModelProvider;

  public AccountListHomeFragment_MembersInjector(
      Provider<AccountListHomeAnalyticsViewModel> accountListHomeAnalyticsViewModelProvider) {
    this.accountListHomeAnalyticsViewModelProvider = accountListHomeAnalyticsViewModelProvider;
  }

  public static MembersInjector<AccountListHomeFragment> create(
      Provider<AccountListHomeAnalyticsViewModel> accountListHomeAnalyticsViewModelProvider) {
    return new AccountListHomeFragment_MembersInjector(accountListHomeAnalyticsViewModelProvider);
  }

  @Override
  public void injectMembers(AccountListHomeFragment instance) {
    // The provider's get() is called anew on every call. Injecting the same fragment twice sets
    // the field twice, and the second value replaces the first.
    injectAccountListHomeAnalyticsViewModel(instance, accountListHomeAnalyticsViewModelProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.list.home.AccountListHomeFragment.accountListHomeAnalyticsViewModel")
  public static void injectAccountListHomeAnalyticsViewModel(AccountListHomeFragment instance,
      AccountListHomeAnalyticsViewModel accountListHomeAnalyticsViewModel) {
    // This is a direct field write from another class, so the fragment's field cannot be private.
    // Neither argument is checked for null.
    instance.accountListHomeAnalyticsViewModel = accountListHomeAnalyticsViewModel;
  }
}
