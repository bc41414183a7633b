/*
 * Dagger-generated injector that fills twelve fields of a BasketBuilderFragment: a navigator, an
 * environment, a list performance tracker, a fragment helper, a voice-to-text listener and seven
 * analytics objects. The component calls create with one provider per field, and the constructor
 * stores them. Each call to injectMembers asks every provider for a value and passes it to a
 * matching static setter that assigns the fragment field directly. The injector keeps no state
 * besides the providers, so one instance can inject any number of fragments.
 */
package com.cysanex.fid.android.presentation.ui.myproducts;

import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics;
import com.cysanex.fid.android.presentation.analytics.MyProductsAnalytics;
import com.cysanex.fid.android.presentation.viewmodels.account.list.order.AccountListOrderAnalyticsViewModel;
import com.cysanex.fid.android.presentation.viewmodels.account.list.shopping.AccountListShoppingAnalytics;
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyListsAnalytics;
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics;
import com.cysanex.fid.android.shared.core.performance.ListPerformance;
import com.cysanex.fid.android.shared.navigation.Navigator;
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics;
import com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext.VoiceToTextListener;
import com.cysanex.fid.android.shared.util.FragmentUtil;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BasketBuilderFragment_MembersInjector implements MembersInjector<BasketBuilderFragment> {
  /**
   * Each provider is read only inside injectMembers, so a fragment keeps the values it received
   * when it was injected, whatever the providers return afterwards.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppEnvironment> environmentProvider;

  private final Provider<AccountListOrderAnalyticsViewModel> accountListOrderAnalyticsViewModelProvider;

  private final Provider<VoiceToTextListener> voiceToTextListenerProvider;

  private final Provider<AccountListShoppingAnalytics> accountListShoppingAnalyticsProvider;

  private final Provider<ListPerformance> performanceProvider;

  private final Provider<FragmentUtil> fragmentUtilProvider;

  private final Provider<FacetAnalytics> facetAnalyticsProvider;

  private final Provider<MyProductsAnalytics> myProductsAnalyticsProvider;

  private final Provider<ProductPlpAnalytics> productPlpAnalyticsProvider;

  private final Provider<MyListsAnalytics> myListsAnalyticsProvider;

  private final Provider<ShopperAgentAnalytics> shopperAgentAnalyticsProvider;

  /**
   * Parameters arrive in a fixed positional order that create relies on. Every provider has a
   * distinct type argument, so passing two in swapped slots fails to compile instead of wiring a
   * value into the wrong field.
   */
  public BasketBuilderFragment_MembersInjector(
      Provider<Navigator> navigatorProvider, Provider<AppEnvironment> environmentProvider,
      Provider<AccountListOrderAnalyticsViewModel> accountListOrderAnalyticsViewModelProvider,
      Provider<VoiceToTextListener> voiceToTextListenerProvider,
      Provider<AccountListShoppingAnalytics> accountListShoppingAnalyticsProvider,
      Provider<ListPerformance> performanceProvider, Provider<FragmentUtil> fragmentUtilProvider,
      Provider<FacetAnalytics> facetAnalyticsProvider,
      Provider<MyProductsAnalytics> myProductsAnalyticsProvider,
      Provider<ProductPlpAnalytics> productPlpAnalyticsProvider,
      Provider<MyListsAnalytics> myListsAnalyticsProvider,
      Provider<ShopperAgentAnalytics> shopperAgentAnalyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.environmentProvider = environmentProvider;
    this.accountListOrderAnalyticsViewModelProvider = accountListOrderAnalyticsViewModelProvider;
    this.voiceToTextListenerProvider = voiceToTextListenerProvider;
    this.accountListShoppingAnalyticsProvider = accountListShoppingAnalyticsProvider;
    this.performanceProvider = performanceProvider;
    this.fragmentUtilProvider = fragmentUtilProvider;
    this.facetAnalyticsProvider = facetAnalyticsProvider;
    this.myProductsAnalyticsProvider = myProductsAnalyticsProvider;
    this.productPlpAnalyticsProvider = productPlpAnalyticsProvider;
    this.myListsAnalyticsProvider = myListsAnalyticsProvider;
    this.shopperAgentAnalyticsProvider = shopperAgentAnalyticsProvider;
  }

  /**
   * Static factory the component calls; it only forwards all twelve providers to the constructor
   * in the same order.
   */
  public static MembersInjector<BasketBuilderFragment> create(Provider<Navigator> navigatorProvider,
      Provider<AppEnvironment> environmentProvider,
      Provider<AccountListOrderAnalyticsViewModel> accountListOrderAnalyticsViewModelProvider,
      Provider<VoiceToTextListener> voiceToTextListenerProvider,
      Provider<AccountListShoppingAnalytics> accountListShoppingAnalyticsProvider,
      Provider<ListPerformance> performanceProvider, Provider<FragmentUtil> fragmentUtilProvider,
      Provider<FacetAnalytics> facetAnalyticsProvider,
      Provider<MyProductsAnalytics> myProductsAnalyticsProvider,
      Provider<ProductPlpAnalytics> productPlpAnalyticsProvider,
      Provider<MyListsAnalytics> myListsAnalyticsProvider,
      Provider<ShopperAgentAnalytics> shopperAgentAnalyticsProvider) {
    return new BasketBuilderFragment_MembersInjector(navigatorProvider, environmentProvider, accountListOrderAnalyticsViewModelProvider, voiceToTextListenerProvider, accountListShoppingAnalyticsProvider, performanceProvider, fragmentUtilProvider, facetAnalyticsProvider, myProductsAnalyticsProvider, productPlpAnalyticsProvider, myListsAnalyticsProvider, shopperAgentAnalyticsProvider);
  }

  /**
   * Resolves the providers in constructor order and injects them in that same order, making twelve
   * get() calls per fragment. The setters only assign fields, so the order matters only on
   * failure. For example, if the fifth provider (accountListShoppingAnalytics) throws, the first
   * four fields are already set and the remaining eight stay unassigned.
   */
  @Override
  public void injectMembers(BasketBuilderFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectAccountListOrderAnalyticsViewModel(instance, accountListOrderAnalyticsViewModelProvider.get());
    injectVoiceToTextListener(instance, voiceToTextListenerProvider.get());
    injectAccountListShoppingAnalytics(instance, accountListShoppingAnalyticsProvider.get());
    injectPerformance(instance, performanceProvider.get());
    injectFragmentUtil(instance, fragmentUtilProvider.get());
    injectFacetAnalytics(instance, facetAnalyticsProvider.get());
    injectMyProductsAnalytics(instance, myProductsAnalyticsProvider.get());
    injectProductPlpAnalytics(instance, productPlpAnalyticsProvider.get());
    injectMyListsAnalytics(instance, myListsAnalyticsProvider.get());
    injectShopperAgentAnalytics(instance, shopperAgentAnalyticsProvider.get());
  }

  /**
   * The setters below are listed alphabetically, not in injection order. Each assigns one fragment
   * field directly, so that field must be non-private and the fragment must stay in this package.
   * The signature string names the targeted field and has to match its current name.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderFragment.accountListOrderAnalyticsViewModel")
  public static void injectAccountListOrderAnalyticsViewModel(BasketBuilderFragment instance,
      AccountListOrderAnalyticsViewModel accountListOrderAnalyticsViewModel) {
    instance.accountListOrderAnalyticsViewModel = accountListOrderAnalyticsViewModel;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderFragment.accountListShoppingAnalytics")
  public static void injectAccountListShoppingAnalytics(BasketBuilderFragment instance,
      AccountListShoppingAnalytics accountListShoppingAnalytics) {
    instance.accountListShoppingAnalytics = accountListShoppingAnalytics;
  }

  /**
   * Because the setter is public and static, code can call it without an injector instance to set
   * only this one field; injectMembers is just one of its possible callers.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderFragment.environment")
  public static void injectEnvironment(BasketBuilderFragment instance, AppEnvironment environment) {
    instance.environment = environment;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderFragment.facetAnalytics")
  public static void injectFacetAnalytics(BasketBuilderFragment instance,
      FacetAnalytics facetAnalytics) {
    instance.facetAnalytics = facetAnalytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderFragment.fragmentUtil")
  public static void injectFragmentUtil(BasketBuilderFragment instance, FragmentUtil fragmentUtil) {
    instance.fragmentUtil = fragmentUtil;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderFragment.myListsAnalytics")
  public static void injectMyListsAnalytics(BasketBuilderFragment instance,
      MyListsAnalytics myListsAnalytics) {
    instance.myListsAnalytics = myListsAnalytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderFragment.myProductsAnalytics")
  public static void injectMyProductsAnalytics(BasketBuilderFragment instance,
      MyProductsAnalytics myProductsAnalytics) {
    instance.myProductsAnalytics = myProductsAnalytics;
  }

  /**
   * injectMembers injects the navigator first, so it is set even when any later provider throws.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderFragment.navigator")
  public static void injectNavigator(BasketBuilderFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * The field is named performance rather than after its type ListPerformance, and the signature
   * string follows the field name.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderFragment.performance")
  public static void injectPerformance(BasketBuilderFragment instance, ListPerformance performance) {
    instance.performance = performance;
  }

  /**
   * Tenth of the twelve values resolved in injectMembers, after facet and my-products analytics
   * and before my-lists analytics.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderFragment.productPlpAnalytics")
  public static void injectProductPlpAnalytics(BasketBuilderFragment instance,
      ProductPlpAnalytics productPlpAnalytics) {
    instance.productPlpAnalytics = productPlpAnalytics;
  }

  /**
   * Injected last, so this field is set only if all eleven earlier providers returned without
   * throwing.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderFragment.shopperAgentAnalytics")
  public static void injectShopperAgentAnalytics(BasketBuilderFragment instance,
      ShopperAgentAnalytics shopperAgentAnalytics) {
    instance.shopperAgentAnalytics = shopperAgentAnalytics;
  }

  /**
   * Resolved fourth in injectMembers. Like every setter here, it does no null check, so whatever
   * the provider returns is stored as is.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.myproducts.BasketBuilderFragment.voiceToTextListener")
  public static void injectVoiceToTextListener(BasketBuilderFragment instance,
      VoiceToTextListener voiceToTextListener) {
    instance.voiceToTextListener = voiceToTextListener;
  }
}
