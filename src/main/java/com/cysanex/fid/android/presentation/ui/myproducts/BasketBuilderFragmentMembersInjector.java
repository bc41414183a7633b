/*
 * Fills eight fields of a BasketBuilderFragment from providers kept since construction, among them
 * a Navigator2, two view models, a ListPerformanceTrace, a FragmentDialogs and several analytics
 * or tracking objects. injectMembers pulls one value from each provider, in constructor-argument
 * order, and writes it through the matching static setter. Because the setters are public and
 * static, any one field can also be set alone without a provider.
 */
package com.cysanex.fid.android.presentation.ui.myproducts;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ui.fragments.Navigator2;
import app.performance.ListPerformanceTrace;
import app.plp.model.ProductListTracker;
import tracking.MyProductsAnalytics;
import com.cysanex.fid.android.presentation.viewmodels.account.list.order.AccountListOrderAnalyticsViewModel;
import com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.AccountListShoppingViewModel;
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics;
import com.cysanex.fid.android.shared.util.FragmentDialogs;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class BasketBuilderFragmentMembersInjector implements dagger.MembersInjector<BasketBuilderFragment> {
  public final Provider<Navigator2> navigatorProvider;

  /**
   * Supplies the AccountListOrderAnalyticsViewModel that injectAccountListOrderAnalyticsViewModel
   * writes into the fragment.
   */
  public final Provider<AccountListOrderAnalyticsViewModel> accountListOrderAnalyticsViewModelProvider;

  /**
   * Supplies an AccountListShoppingViewModel, which is written into the field named
   * accountListShoppingAnalytics.
   */
  public final Provider<AccountListShoppingViewModel> accountListShoppingAnalyticsProvider;

  /**
   * Supplies the ListPerformanceTrace stored in the fragment's performance field.
   */
  public final Provider<ListPerformanceTrace> performanceProvider;

  /**
   * Supplies a FragmentDialogs, which is written into the field named fragmentUtil.
   */
  public final Provider<FragmentDialogs> fragmentUtilProvider;

  public final Provider<FacetAnalytics> facetAnalyticsProvider;

  public final Provider<MyProductsAnalytics> myProductsAnalyticsProvider;

  /**
   * Supplies a ProductListTracker, which is written into the field named productPlpAnalytics.
   */
  public final Provider<ProductListTracker> productPlpAnalyticsProvider;

  /**
   * The providers are only stored here. None is called until injectMembers runs, so building the
   * injector does not create any dependency.
   */
  public BasketBuilderFragmentMembersInjector(Provider<Navigator2> navigatorProvider,
      Provider<AccountListOrderAnalyticsViewModel> accountListOrderAnalyticsViewModelProvider,
      Provider<AccountListShoppingViewModel> accountListShoppingAnalyticsProvider,
      Provider<ListPerformanceTrace> performanceProvider,
      Provider<FragmentDialogs> fragmentUtilProvider,
      Provider<FacetAnalytics> facetAnalyticsProvider,
      Provider<MyProductsAnalytics> myProductsAnalyticsProvider,
      Provider<ProductListTracker> productPlpAnalyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.accountListOrderAnalyticsViewModelProvider = accountListOrderAnalyticsViewModelProvider;
    this.accountListShoppingAnalyticsProvider = accountListShoppingAnalyticsProvider;
    this.performanceProvider = performanceProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
    this.facetAnalyticsProvider = facetAnalyticsProvider;
    this.myProductsAnalyticsProvider = myProductsAnalyticsProvider;
    this.productPlpAnalyticsProvider = productPlpAnalyticsProvider;
  }

  /**
   * Static factory returning the injector typed only as dagger.MembersInjector. It forwards the
   * eight providers in the constructor's positional order.
   */
  public static dagger.MembersInjector<BasketBuilderFragment> create(
      Provider<Navigator2> navigatorProvider,
      Provider<AccountListOrderAnalyticsViewModel> accountListOrderAnalyticsViewModelProvider,
      Provider<AccountListShoppingViewModel> accountListShoppingAnalyticsProvider,
      Provider<ListPerformanceTrace> performanceProvider,
      Provider<FragmentDialogs> fragmentUtilProvider,
      Provider<FacetAnalytics> facetAnalyticsProvider,
      Provider<MyProductsAnalytics> myProductsAnalyticsProvider,
      Provider<ProductListTracker> productPlpAnalyticsProvider) {
    return new BasketBuilderFragmentMembersInjector(navigatorProvider, accountListOrderAnalyticsViewModelProvider, accountListShoppingAnalyticsProvider, performanceProvider, fragmentUtilProvider, facetAnalyticsProvider, myProductsAnalyticsProvider, productPlpAnalyticsProvider);
  }

  /**
   * Calls get() exactly eight times per invocation, once per provider. Whether each result is a
   * new object depends on that binding's scope.
   */
  @Override
  public void injectMembers(BasketBuilderFragment instance) {
    // Each setter runs right after its own get(). If, say, the fourth get() throws, navigator and
    // the two view models are already set and the other five fields keep their previous values.
    injectNavigator(instance, navigatorProvider.get());
    injectAccountListOrderAnalyticsViewModel(instance, accountListOrderAnalyticsViewModelProvider.get());
    injectAccountListShoppingAnalytics(instance, accountListShoppingAnalyticsProvider.get());
    injectPerformance(instance, performanceProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
    injectFacetAnalytics(instance, facetAnalyticsProvider.get());
    injectMyProductsAnalytics(instance, myProductsAnalyticsProvider.get());
    injectProductPlpAnalytics(instance, productPlpAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderFragment.navigator")
  public static void injectNavigator(BasketBuilderFragment instance, Navigator2 navigator) {
    // Each setter is a single unchecked assignment, so the target field must be reachable from
    // this package and a null value is stored as given. The annotation string records which field
    // the setter writes.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderFragment.accountListOrderAnalyticsViewModel")
  public static void injectAccountListOrderAnalyticsViewModel(BasketBuilderFragment instance,
      AccountListOrderAnalyticsViewModel accountListOrderAnalyticsViewModel) {
    instance.accountListOrderAnalyticsViewModel = accountListOrderAnalyticsViewModel;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderFragment.accountListShoppingAnalytics")
  public static void injectAccountListShoppingAnalytics(BasketBuilderFragment instance,
      AccountListShoppingViewModel accountListShoppingAnalytics) {
    instance.accountListShoppingAnalytics = accountListShoppingAnalytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderFragment.performance")
  public static void injectPerformance(BasketBuilderFragment instance,
      ListPerformanceTrace performance) {
    instance.performance = performance;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderFragment.fragmentUtil")
  public static void injectFragmentUtil(BasketBuilderFragment instance,
      FragmentDialogs fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderFragment.facetAnalytics")
  public static void injectFacetAnalytics(BasketBuilderFragment instance,
      FacetAnalytics facetAnalytics) {
    instance.facetAnalytics = facetAnalytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderFragment.myProductsAnalytics")
  public static void injectMyProductsAnalytics(BasketBuilderFragment instance,
      MyProductsAnalytics myProductsAnalytics) {
    instance.myProductsAnalytics = myProductsAnalytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderFragment.productPlpAnalytics")
  public static void injectProductPlpAnalytics(BasketBuilderFragment instance,
      ProductListTracker productPlpAnalytics) {
    instance.productPlpAnalytics = productPlpAnalytics;
  }
}
