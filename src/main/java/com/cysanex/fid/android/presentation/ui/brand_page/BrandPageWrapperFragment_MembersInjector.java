/*
 * Fills the five injected fields of a BrandPageWrapperFragment from providers captured at
 * construction. injectMembers asks each provider for a value and writes it through a static
 * setter, in the fixed order navigator, productPlpAnalytics, analytics, facetAnalytics,
 * performance. The static setters can also be called alone to set a single field. They assign the
 * fields directly, so those fields must stay visible to this package, and each call overwrites
 * whatever the field held before.
 */
package com.cysanex.fid.android.presentation.ui.brand_page;

import com.cysanex.fid.android.domain.models.product.plp.ProductPlpAnalytics;
import com.cysanex.fid.android.domain.models.product.plp.ProductPlpXsAnalytics;
import com.cysanex.fid.android.product.presentation.ui.facet.analytics.FacetAnalytics;
import com.cysanex.fid.android.shared.core.performance.ListPerformance;
import com.cysanex.fid.android.shared.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BrandPageWrapperFragment_MembersInjector implements MembersInjector<BrandPageWrapperFragment>
{
    private final Provider<Navigator> navigatorProvider;
    private final Provider<ProductPlpAnalytics> productPlpAnalyticsProvider;
    /**
     * Feeds the field named analytics, of type ProductPlpXsAnalytics, not the productPlpAnalytics
     * field.
     */
    private final Provider<ProductPlpXsAnalytics> analyticsProvider;
    private final Provider<FacetAnalytics> facetAnalyticsProvider;
    private final Provider<ListPerformance> performanceProvider;
    
    public BrandPageWrapperFragment_MembersInjector(final Provider<Navigator> navigatorProvider, final Provider<ProductPlpAnalytics> productPlpAnalyticsProvider, final Provider<ProductPlpXsAnalytics> analyticsProvider, final Provider<FacetAnalytics> facetAnalyticsProvider, final Provider<ListPerformance> performanceProvider) {
        this.navigatorProvider = navigatorProvider;
        this.productPlpAnalyticsProvider = productPlpAnalyticsProvider;
        this.analyticsProvider = analyticsProvider;
        this.facetAnalyticsProvider = facetAnalyticsProvider;
        this.performanceProvider = performanceProvider;
    }
    
    /**
     * Returns the interface type, so callers depend only on injectMembers and not on this class.
     */
    public static MembersInjector<BrandPageWrapperFragment> create(final Provider<Navigator> navigatorProvider, final Provider<ProductPlpAnalytics> productPlpAnalyticsProvider, final Provider<ProductPlpXsAnalytics> analyticsProvider, final Provider<FacetAnalytics> facetAnalyticsProvider, final Provider<ListPerformance> performanceProvider) {
        return new BrandPageWrapperFragment_MembersInjector(navigatorProvider, productPlpAnalyticsProvider, analyticsProvider, facetAnalyticsProvider, performanceProvider);
    }
    
    /**
     * The annotation names, in fully qualified form, the field this setter writes, and it must be
     * kept in step if that field is renamed or moved.
     */
    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.brand_page.BrandPageWrapperFragment.analytics")
    public static void injectAnalytics(final BrandPageWrapperFragment brandPageWrapperFragment, final ProductPlpXsAnalytics analytics) {
        // Plain assignment with no check, so whatever the caller passes, null included, is stored
        // as is.
        brandPageWrapperFragment.analytics = analytics;
    }
    
    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.brand_page.BrandPageWrapperFragment.facetAnalytics")
    public static void injectFacetAnalytics(final BrandPageWrapperFragment brandPageWrapperFragment, final FacetAnalytics facetAnalytics) {
        brandPageWrapperFragment.facetAnalytics = facetAnalytics;
    }
    
    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.brand_page.BrandPageWrapperFragment.navigator")
    public static void injectNavigator(final BrandPageWrapperFragment brandPageWrapperFragment, final Navigator navigator) {
        brandPageWrapperFragment.navigator = navigator;
    }
    
    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.brand_page.BrandPageWrapperFragment.performance")
    public static void injectPerformance(final BrandPageWrapperFragment brandPageWrapperFragment, final ListPerformance performance) {
        brandPageWrapperFragment.performance = performance;
    }
    
    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.brand_page.BrandPageWrapperFragment.productPlpAnalytics")
    public static void injectProductPlpAnalytics(final BrandPageWrapperFragment brandPageWrapperFragment, final ProductPlpAnalytics productPlpAnalytics) {
        brandPageWrapperFragment.productPlpAnalytics = productPlpAnalytics;
    }
    
    @Override
    public void injectMembers(final BrandPageWrapperFragment brandPageWrapperFragment) {
        // Each provider's get() is called once per injection, so an unscoped provider yields fresh
        // objects every time the fragment is injected. If a provider throws, the fields after it
        // in this order stay as they were.
        injectNavigator(brandPageWrapperFragment, this.navigatorProvider.get());
        injectProductPlpAnalytics(brandPageWrapperFragment, this.productPlpAnalyticsProvider.get());
        injectAnalytics(brandPageWrapperFragment, this.analyticsProvider.get());
        injectFacetAnalytics(brandPageWrapperFragment, this.facetAnalyticsProvider.get());
        injectPerformance(brandPageWrapperFragment, this.performanceProvider.get());
    }
}
