/*
 * Fills AccountListOrderFragment's navigator and analytics view model fields from two providers
 * kept since construction. injectMembers asks each provider for a value and passes it to the
 * matching static setter. The setters also work alone with values from anywhere.
 */
package com.cysanex.fid.android.presentation.ui.account.list.order;

import com.cysanex.fid.android.presentation.viewmodels.account.list.order.AccountListOrderAnalyticsViewModel;
import com.cysanex.fid.android.shared.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AccountListOrderFragment_MembersInjector implements MembersInjector<AccountListOrderFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<AccountListOrderAnalyticsViewModel> accountListOrderAnalyticsViewModelProvider;

  /**
   * create and this constructor do the same thing. Both store the providers without calling them,
   * so no value is produced until injectMembers runs.
   */
  public AccountListOrderFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<AccountListOrderAnalyticsViewModel> accountListOrderAnalyticsViewModelProvider) {
    this.navigatorProvider = navigatorProvider;
    this.accountListOrderAnalyticsViewModelProvider = accountListOrderAnalyticsViewModelProvider;
  }

  public static MembersInjector<AccountListOrderFragment> create(Provider<Navigator> navigatorProvider,
      Provider<AccountListOrderAnalyticsViewModel> accountListOrderAnalyticsViewModelProvider) {
    return new AccountListOrderFragment_MembersInjector(navigatorProvider, accountListOrderAnalyticsViewModelProvider);
  }

  @Override
  public void injectMembers(AccountListOrderFragment instance) {
    // The navigator is set first. If the view model provider's get() then throws, the fragment is
    // left with a navigator but no view model.
    injectNavigator(instance, navigatorProvider.get());
    injectAccountListOrderAnalyticsViewModel(instance, accountListOrderAnalyticsViewModelProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.list.order.AccountListOrderFragment.navigator")
  public static void injectNavigator(AccountListOrderFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.list.order.AccountListOrderFragment.accountListOrderAnalyticsViewModel")
  public static void injectAccountListOrderAnalyticsViewModel(AccountListOrderFragment instance,
      AccountListOrderAnalyticsViewModel accountListOrderAnalyticsViewModel) {
    instance.accountListOrderAnalyticsViewModel = accountListOrderAnalyticsViewModel;
  }
}
