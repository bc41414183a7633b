/*
 * Fills the six injected fields of a PromotionsFragment: create stores one provider per
 * dependency, and injectMembers asks each provider for a value and passes it to a static inject
 * method that assigns one field directly. The static methods can also be called on their own to
 * set a single field, and the InjectedFieldSignature on each names the field it writes.
 */
package com.cysanex.fid.android.promotion;

import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics;
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics;
import com.cysanex.fid.android.shared.core.contextualization.usecase.SetFromPromotionsUseCase;
import com.cysanex.fid.android.shared.core.performance.ListPerformance;
import com.cysanex.fid.android.shared.feature.coupons.coupon.analytics.CouponsAnalyticsHandler;
import com.cysanex.fid.android.shared.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class PromotionsFragment_MembersInjector implements MembersInjector<PromotionsFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SetFromPromotionsUseCase> setFromPromotionsUseCaseProvider;

  private final Provider<ProductPlpAnalytics> productPlpAnalyticsProvider;

  private final Provider<FacetAnalytics> facetAnalyticsProvider;

  private final Provider<ListPerformance> performanceProvider;

  private final Provider<CouponsAnalyticsHandler> couponsAnalyticsProvider;

  /**
   * Providers are held rather than values, so dependencies are resolved again on every
   * injectMembers call instead of once at construction.
   */
  public PromotionsFragment_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<SetFromPromotionsUseCase> setFromPromotionsUseCaseProvider,
      Provider<ProductPlpAnalytics> productPlpAnalyticsProvider,
      Provider<FacetAnalytics> facetAnalyticsProvider, Provider<ListPerformance> performanceProvider,
      Provider<CouponsAnalyticsHandler> couponsAnalyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.setFromPromotionsUseCaseProvider = setFromPromotionsUseCaseProvider;
    this.productPlpAnalyticsProvider = productPlpAnalyticsProvider;
    this.facetAnalyticsProvider = facetAnalyticsProvider;
    this.performanceProvider = performanceProvider;
    this.couponsAnalyticsProvider = couponsAnalyticsProvider;
  }

  /**
   * Returns the injector typed as MembersInjector and takes the providers in the same order as the
   * constructor.
   */
  public static MembersInjector<PromotionsFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<SetFromPromotionsUseCase> setFromPromotionsUseCaseProvider,
      Provider<ProductPlpAnalytics> productPlpAnalyticsProvider,
      Provider<FacetAnalytics> facetAnalyticsProvider, Provider<ListPerformance> performanceProvider,
      Provider<CouponsAnalyticsHandler> couponsAnalyticsProvider) {
    return new PromotionsFragment_MembersInjector(navigatorProvider, setFromPromotionsUseCaseProvider, productPlpAnalyticsProvider, facetAnalyticsProvider, performanceProvider, couponsAnalyticsProvider);
  }

  @Override
  public void injectMembers(PromotionsFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectSetFromPromotionsUseCase(instance, setFromPromotionsUseCaseProvider.get());
    injectProductPlpAnalytics(instance, productPlpAnalyticsProvider.get());
    injectFacetAnalytics(instance, facetAnalyticsProvider.get());
    injectPerformance(instance, performanceProvider.get());
    injectCouponsAnalytics(instance, couponsAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.promotion.PromotionsFragment.navigator")
  public static void injectNavigator(PromotionsFragment instance, Navigator navigator) {
    // Writes the field directly, so PromotionsFragment.navigator must be visible to this package,
    // not private.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.promotion.PromotionsFragment.setFromPromotionsUseCase")
  public static void injectSetFromPromotionsUseCase(PromotionsFragment instance,
      SetFromPromotionsUseCase setFromPromotionsUseCase) {
    instance.setFromPromotionsUseCase = setFromPromotionsUseCase;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.promotion.PromotionsFragment.productPlpAnalytics")
  public static void injectProductPlpAnalytics(PromotionsFragment instance,
      ProductPlpAnalytics productPlpAnalytics) {
    instance.productPlpAnalytics = productPlpAnalytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.promotion.PromotionsFragment.facetAnalytics")
  public static void injectFacetAnalytics(PromotionsFragment instance,
      FacetAnalytics facetAnalytics) {
    instance.facetAnalytics = facetAnalytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.promotion.PromotionsFragment.performance")
  public static void injectPerformance(PromotionsFragment instance, ListPerformance performance) {
    // The field is named performance while its type is ListPerformance; renaming the field means
    // changing this assignment and its signature string together.
    instance.performance = performance;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.promotion.PromotionsFragment.couponsAnalytics")
  public static void injectCouponsAnalytics(PromotionsFragment instance,
      CouponsAnalyticsHandler couponsAnalytics) {
    // Each static injector leaves the other fields untouched, so calling one alone sets only its
    // own field.
    instance.couponsAnalytics = couponsAnalytics;
  }
}
