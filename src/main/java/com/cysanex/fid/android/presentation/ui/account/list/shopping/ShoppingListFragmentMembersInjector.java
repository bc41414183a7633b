/*
 * Writes ShoppingListFragment's navigator and accountListShoppingAnalytics fields. injectMembers
 * calls get once on each held provider and passes the value to a static setter. The setters can
 * also be called directly with a ready value, and create only wraps the constructor.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping;

import com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.AccountListShoppingViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.fragments.Navigator2;

@DaggerGenerated
@QualifierMetadata
public final class ShoppingListFragmentMembersInjector implements MembersInjector<ShoppingListFragment> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs.
   */
  public final Provider<Navigator2> navigatorProvider;

  public final Provider<AccountListShoppingViewModel> accountListShoppingAnalyticsProvider;

  public ShoppingListFragmentMembersInjector(Provider<Navigator2> navigatorProvider,
      Provider<AccountListShoppingViewModel> accountListShoppingAnalyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.accountListShoppingAnalyticsProvider = accountListShoppingAnalyticsProvider;
  }

  public static MembersInjector<ShoppingListFragment> create(
      Provider<Navigator2> navigatorProvider,
      Provider<AccountListShoppingViewModel> accountListShoppingAnalyticsProvider) {
    return new ShoppingListFragmentMembersInjector(navigatorProvider, accountListShoppingAnalyticsProvider);
  }

  @Override
  public void injectMembers(ShoppingListFragment instance) {
    // Fields are set in this order; if the navigator provider throws, accountListShoppingAnalytics
    // is left unset.
    injectNavigator(instance, navigatorProvider.get());
    injectAccountListShoppingAnalytics(instance, accountListShoppingAnalyticsProvider.get());
  }

  /**
   * The setter writes the field directly with no null check, so the field in ShoppingListFragment
   * must stay visible to this package.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.list.shopping.ShoppingListFragment.navigator")
  public static void injectNavigator(ShoppingListFragment instance, Navigator2 navigator) {
    instance.navigator = navigator;
  }

  /**
   * Same rule as the navigator setter: the field takes whatever value arrives, null included.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.list.shopping.ShoppingListFragment.accountListShoppingAnalytics")
  public static void injectAccountListShoppingAnalytics(ShoppingListFragment instance,
      AccountListShoppingViewModel accountListShoppingAnalytics) {
    instance.accountListShoppingAnalytics = accountListShoppingAnalytics;
  }
}
