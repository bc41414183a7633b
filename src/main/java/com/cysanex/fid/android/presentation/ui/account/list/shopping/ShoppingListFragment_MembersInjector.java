/*
 * Fills the navigator and accountListShoppingAnalytics fields of ShoppingListFragment from two
 * providers held since construction. injectMembers calls get on each provider, navigator first,
 * and passes the results to static setters that assign one field each. Those setters can also be
 * called directly with given values. The fields are written directly, with no null check.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping;

import com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.AccountListShoppingAnalytics;
import com.cysanex.fid.android.shared.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ShoppingListFragment_MembersInjector implements MembersInjector<ShoppingListFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<AccountListShoppingAnalytics> accountListShoppingAnalyticsProvider;

  public ShoppingListFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<AccountListShoppingAnalytics> accountListShoppingAnalyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.accountListShoppingAnalyticsProvider = accountListShoppingAnalyticsProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<ShoppingListFragment> create(Provider<Navigator> navigatorProvider,
      Provider<AccountListShoppingAnalytics> accountListShoppingAnalyticsProvider) {
    return new ShoppingListFragment_MembersInjector(navigatorProvider, accountListShoppingAnalyticsProvider);
  }

  @Override
  public void injectMembers(ShoppingListFragment instance) {
    // Each call asks both providers again and overwrites both fields, so injecting the same
    // instance twice replaces what the first call set.
    injectNavigator(instance, navigatorProvider.get());
    injectAccountListShoppingAnalytics(instance, accountListShoppingAnalyticsProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.list.shopping.ShoppingListFragment.navigator")
  public static void injectNavigator(ShoppingListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.account.list.shopping.ShoppingListFragment.accountListShoppingAnalytics")
  public static void injectAccountListShoppingAnalytics(ShoppingListFragment instance,
      AccountListShoppingAnalytics accountListShoppingAnalytics) {
    instance.accountListShoppingAnalytics = accountListShoppingAnalytics;
  }
}
