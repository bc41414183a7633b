/*
 * Supplies an AccountListOrderFragment with a navigator and an analytics view model. The
 * constructor stores both providers, and create only calls the constructor. injectMembers fetches
 * one value from each provider per call and writes the fields through static setters that assign
 * them directly. Those setters can also be used alone to set one field without touching the other.
 */
package com.cysanex.fid.android.presentation.ui.account.list.order;

import injection.MembersInjector;

import ui.fragments.Navigator2;

import com.cysanex.fid.android.presentation.viewmodels.account.list.order.AccountListOrderAnalyticsViewModel;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AccountListOrderFragmentMembersInjector implements MembersInjector<AccountListOrderFragment> {
  /**
   * Asked for a navigator on every injectMembers call.
   */
  public final Provider<Navigator2> navigatorProvider;

  /**
   * Asked for the order analytics view model on every injectMembers call.
   */
  public final Provider<AccountListOrderAnalyticsViewModel> viewModelProvider;

  public AccountListOrderFragmentMembersInjector(Provider<Navigator2> navigatorProvider,
      Provider<AccountListOrderAnalyticsViewModel> viewModelProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AccountListOrderFragment> create(
      Provider<Navigator2> navigatorProvider,
      Provider<AccountListOrderAnalyticsViewModel> viewModelProvider) {
    return new AccountListOrderFragmentMembersInjector(navigatorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AccountListOrderFragment instance) {
    // The navigator is set before the view model. If the navigator provider throws, neither field
    // is set. If the view model provider throws, only the navigator is.
    injectNavigator(instance, navigatorProvider.get());
    injectAccountListOrderAnalyticsViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.list.order.AccountListOrderFragment.navigator")
  public static void injectNavigator(AccountListOrderFragment instance, Navigator2 navigator) {
    // A plain field write with no check, so whatever the provider returned, including null, is
    // stored as is.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.list.order.AccountListOrderFragment.accountListOrderAnalyticsViewModel")
  public static void injectAccountListOrderAnalyticsViewModel(AccountListOrderFragment instance,
      AccountListOrderAnalyticsViewModel accountListOrderAnalyticsViewModel) {
    // Direct assignment that overwrites any earlier value in the field.
    instance.accountListOrderAnalyticsViewModel = accountListOrderAnalyticsViewModel;
  }
}
