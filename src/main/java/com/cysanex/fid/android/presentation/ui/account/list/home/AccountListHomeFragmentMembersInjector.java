/*
 * Writes the analytics view model into an AccountListHomeFragment. The constructor and create only
 * store the provider, so nothing is fetched until injectMembers runs. At that point it takes one
 * value from the provider and hands it to the static setter, which assigns the field directly.
 */
package com.cysanex.fid.android.presentation.ui.account.list.home;

import injection.MembersInjector;

import com.cysanex.fid.android.presentation.viewmodels.account.list.home.AccountListHomeAnalyticsViewModel;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AccountListHomeFragmentMembersInjector implements MembersInjector<AccountListHomeFragment> {
  public final Provider<AccountListHomeAnalyticsViewModel> viewModelProvider;

  public AccountListHomeFragmentMembersInjector(
      Provider<AccountListHomeAnalyticsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AccountListHomeFragment> create(
      Provider<AccountListHomeAnalyticsViewModel> viewModelProvider) {
    return new AccountListHomeFragmentMembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AccountListHomeFragment instance) {
    // Each call asks the provider again. Whether it returns a new or a shared instance depends on
    // how the provider is bound.
    injectAccountListHomeAnalyticsViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.list.home.AccountListHomeFragment.accountListHomeAnalyticsViewModel")
  public static void injectAccountListHomeAnalyticsViewModel(AccountListHomeFragment instance,
      AccountListHomeAnalyticsViewModel accountListHomeAnalyticsViewModel) {
    instance.accountListHomeAnalyticsViewModel = accountListHomeAnalyticsViewModel;
  }
}
