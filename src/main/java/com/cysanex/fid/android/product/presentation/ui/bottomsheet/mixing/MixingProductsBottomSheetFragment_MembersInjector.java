/*
 * Fills the six dependency fields of MixingProductsBottomSheetFragment from Dagger providers. The
 * constructor, or create, stores one provider per field without resolving any of them.
 * injectMembers later calls get() on each provider and routes the value through the matching
 * static setter, which assigns the fragment field directly. The @InjectedFieldSignature on each
 * setter names the exact field it writes. Because the setters touch the fields without reflection,
 * those fields must remain visible to this package and non-final. Adding a dependency needs a new
 * provider field, a constructor and create parameter, a setter and a line in injectMembers.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing;

import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics;
import com.cysanex.fid.android.domain.repositories.QuantityBackDropArgsRepository;
import com.cysanex.fid.android.shared.util.FragmentDialogs;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import com.cysanex.fid.android.shared.navigation.Navigator;

import com.cysanex.fid.android.shared.core.performance.ListPerformance;

import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics;

@QualifierMetadata
@DaggerGenerated
public final class MixingProductsBottomSheetFragment_MembersInjector implements MembersInjector<MixingProductsBottomSheetFragment> {
    /**
     * Fields are declared in a different order from the constructor parameters; only the names tie
     * each provider to its setter.
     */
    public final Provider<FacetAnalytics> facetAnalyticsProvider;
    public final Provider<FragmentDialogs> fragmentUtilProvider;
    public final Provider<Navigator> navigatorProvider;
    public final Provider<ListPerformance> performanceProvider;
    public final Provider<ProductPlpAnalytics> productPlpAnalyticsProvider;
    /**
     * Provider for the repository. Its value is fetched last in injectMembers, after the other
     * five.
     */
    public final Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider;

    //init Navigator, ProductPlpAnalytics, FacetAnalytics, FragmentDialogs and ListPerformance
    public MixingProductsBottomSheetFragment_MembersInjector(Provider<Navigator> navigatorProvider, Provider<ProductPlpAnalytics> productPlpAnalyticsProvider, Provider<FacetAnalytics> facetAnalyticsProvider, Provider<FragmentDialogs> fragmentUtilProvider, Provider<ListPerformance> performanceProvider, Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider) {
        this.navigatorProvider = navigatorProvider;
        this.productPlpAnalyticsProvider = productPlpAnalyticsProvider;
        this.facetAnalyticsProvider = facetAnalyticsProvider;
        this.fragmentUtilProvider = fragmentUtilProvider;
        this.performanceProvider = performanceProvider;
        this.quantityBackDropArgsRepositoryProvider = quantityBackDropArgsRepositoryProvider;
    }

    //Create an instance of MixingProductsBottomSheetFragment_MembersInjector
    public static MembersInjector<MixingProductsBottomSheetFragment> create(Provider<Navigator> navigatorProvider, Provider<ProductPlpAnalytics> productPlpAnalyticsProvider, Provider<FacetAnalytics> facetAnalyticsProvider, Provider<FragmentDialogs> fragmentUtilProvider, Provider<ListPerformance> performanceProvider, Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider) {
        // Arguments go in the constructor's order. Each Provider has its own type argument, so
        // swapping two of them fails to compile instead of wiring the wrong field.
        return new MixingProductsBottomSheetFragment_MembersInjector(navigatorProvider, productPlpAnalyticsProvider, facetAnalyticsProvider, fragmentUtilProvider, performanceProvider, quantityBackDropArgsRepositoryProvider);
    }

    //inject Navigator
    @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingProductsBottomSheetFragment.navigator")
   public static void injectNavigator(MixingProductsBottomSheetFragment mixingProductsBottomSheetFragment, Navigator navigator) {
        mixingProductsBottomSheetFragment.navigator = navigator;
    }

    //inject ProductPlpAnalytics
    @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingProductsBottomSheetFragment.productPlpAnalytics")
   public static void injectProductPlpAnalytics(MixingProductsBottomSheetFragment mixingProductsBottomSheetFragment, ProductPlpAnalytics productListTracker) {
        // The parameter name differs from the field, but the value is still stored in
        // productPlpAnalytics, as the signature annotation records.
        mixingProductsBottomSheetFragment.productPlpAnalytics = productListTracker;
    }

    //inject FacetAnalytics
    @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingProductsBottomSheetFragment.facetAnalytics")
    public static void injectFacetAnalytics(MixingProductsBottomSheetFragment mixingProductsBottomSheetFragment, FacetAnalytics facetAnalytics) {
        mixingProductsBottomSheetFragment.facetAnalytics = facetAnalytics;
    }

    //inject FragmentDialogs
    @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingProductsBottomSheetFragment.fragmentUtil")
    public static void injectFragmentUtil(MixingProductsBottomSheetFragment mixingProductsBottomSheetFragment, FragmentDialogs fragmentDialogs) {
        // Stored in the field fragmentUtil, which is the field the annotation above names.
        mixingProductsBottomSheetFragment.fragmentUtil = fragmentDialogs;
    }

    //inject ListPerformance
    @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingProductsBottomSheetFragment.performance")
    public static void injectPerformance(MixingProductsBottomSheetFragment mixingProductsBottomSheetFragment, ListPerformance listPerformanceTrace) {
        // Stored in the performance field; the value is whatever performanceProvider returned when
        // injectMembers ran.
        mixingProductsBottomSheetFragment.performance = listPerformanceTrace;
    }

    //inject QuantityBackDropArgsRepository
    @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingProductsBottomSheetFragment.quantityBackDropArgsRepository")
    public static void injectQuantityBackDropArgsRepository(MixingProductsBottomSheetFragment mixingProductsBottomSheetFragment, QuantityBackDropArgsRepository quantityBackDropArgsRepository) {
        mixingProductsBottomSheetFragment.quantityBackDropArgsRepository = quantityBackDropArgsRepository;
    }

    /**
     * Runs the six setters one after another, each fed a fresh get() from its provider. Whether
     * values are shared across fragments depends on how the provider is scoped.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(MixingProductsBottomSheetFragment mixingProductsBottomSheetFragment) {
        // If any get() throws, the fields after it stay unset while the ones before it are already
        // assigned.
        injectNavigator(mixingProductsBottomSheetFragment, this.navigatorProvider.get());
        injectProductPlpAnalytics(mixingProductsBottomSheetFragment, this.productPlpAnalyticsProvider.get());
        injectFacetAnalytics(mixingProductsBottomSheetFragment, this.facetAnalyticsProvider.get());
        injectFragmentUtil(mixingProductsBottomSheetFragment, this.fragmentUtilProvider.get());
        injectPerformance(mixingProductsBottomSheetFragment, this.performanceProvider.get());
        // The repository is injected last, so it is the final field to become non-null.
        injectQuantityBackDropArgsRepository(mixingProductsBottomSheetFragment, this.quantityBackDropArgsRepositoryProvider.get());
    }
}
