package com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative;

import com.cysanex.fid.android.product.presentation.analytics.ProductAnalytics;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ui.fragments.Navigator2;

@QualifierMetadata
@DaggerGenerated
// Injects the Navigator2 and ProductAnalytics dependencies into the fragment
public final class AlternativeProductsBottomSheetFragment_MembersInjector implements MembersInjector<AlternativeProductsBottomSheetFragment> {
    /**
     * Providers are stored rather than instances, so no dependency is looked up until
     * injectMembers runs.
     */
    public final Provider<Navigator2> navigatorProvider;
    public final Provider<ProductAnalytics> analyticsProvider;

    //init Navigator2 and ProductAnalytics providers
    public AlternativeProductsBottomSheetFragment_MembersInjector(Provider<Navigator2> provider, Provider<ProductAnalytics> provider2) {
        this.navigatorProvider = provider;
        this.analyticsProvider = provider2;
    }

    //Create an instance of AlternativeProductsBottomSheetFragment_MembersInjector
    public static MembersInjector<AlternativeProductsBottomSheetFragment> create(Provider<Navigator2> provider, Provider<ProductAnalytics> provider2) {
        return new AlternativeProductsBottomSheetFragment_MembersInjector(provider, provider2);
    }

    //inject Navigator
    @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative.AlternativeProductsBottomSheetFragment.navigator")
    public static void injectNavigator(AlternativeProductsBottomSheetFragment alternativeProductsBottomSheetFragment, Navigator2 navigator2) {
        // Writes the field directly, so the fragment's navigator field must stay non-private and
        // non-final.
        alternativeProductsBottomSheetFragment.navigator = navigator2;
    }

    //inject ProductAnalytics
    @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative.AlternativeProductsBottomSheetFragment.analytics")
    public static void injectAnalytics(AlternativeProductsBottomSheetFragment alternativeProductsBottomSheetFragment, ProductAnalytics productAnalytics) {
        alternativeProductsBottomSheetFragment.analytics = productAnalytics;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AlternativeProductsBottomSheetFragment alternativeProductsBottomSheetFragment) {
        // Each provider is queried once per call, navigator first. If a provider throws, analytics
        // is left unset.
        injectNavigator(alternativeProductsBottomSheetFragment, this.navigatorProvider.get());
        injectAnalytics(alternativeProductsBottomSheetFragment, this.analyticsProvider.get());
    }
}
