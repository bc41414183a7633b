/*
 * Fills the three dependency fields of AlternativeProductsBottomSheetFragment from Dagger
 * providers. The providers are captured when the injector is built, either directly or through
 * create, and are read only when injectMembers runs. That method calls get() on each provider and
 * passes the result to the matching static setter. The setters write the fragment's fields
 * directly, so those fields must stay visible to this package and must not be made private or
 * final.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative;

import com.cysanex.fid.android.product.presentation.analytics.ProductAnalytics;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import com.cysanex.fid.android.shared.navigation.Navigator;
import com.cysanex.fid.android.domain.repositories.QuantityBackDropArgsRepository;

@QualifierMetadata
@DaggerGenerated
// Injects the Navigator, ProductAnalytics and QuantityBackDropArgsRepository dependencies into the fragment
public final class AlternativeProductsBottomSheetFragment_MembersInjector implements MembersInjector<AlternativeProductsBottomSheetFragment> {
    /**
     * Providers are stored instead of resolved values, so no dependency is obtained until
     * injectMembers asks for it.
     */
    public final Provider<Navigator> navigatorProvider;
    public final Provider<ProductAnalytics> analyticsProvider;
    public final Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider;

    //init Navigator, ProductAnalytics and QuantityBackDropArgsRepository providers
    public AlternativeProductsBottomSheetFragment_MembersInjector(Provider<Navigator> navigatorProvider, Provider<ProductAnalytics> analyticsProvider, Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider) {
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.quantityBackDropArgsRepositoryProvider = quantityBackDropArgsRepositoryProvider;
    }

    //Create an instance of AlternativeProductsBottomSheetFragment_MembersInjector
    public static MembersInjector<AlternativeProductsBottomSheetFragment> create(Provider<Navigator> navigatorProvider, Provider<ProductAnalytics> analyticsProvider, Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider) {
        return new AlternativeProductsBottomSheetFragment_MembersInjector(navigatorProvider, analyticsProvider, quantityBackDropArgsRepositoryProvider);
    }

    //inject Navigator
    @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative.AlternativeProductsBottomSheetFragment.navigator")
    public static void injectNavigator(AlternativeProductsBottomSheetFragment alternativeProductsBottomSheetFragment, Navigator navigator) {
        // Plain assignment with no null check: whatever the provider returned is stored as it is.
        alternativeProductsBottomSheetFragment.navigator = navigator;
    }

    //inject ProductAnalytics
    @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative.AlternativeProductsBottomSheetFragment.analytics")
    public static void injectAnalytics(AlternativeProductsBottomSheetFragment alternativeProductsBottomSheetFragment, ProductAnalytics productAnalytics) {
        alternativeProductsBottomSheetFragment.analytics = productAnalytics;
    }

    //inject QuantityBackDropArgsRepository
    @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative.AlternativeProductsBottomSheetFragment.quantityBackDropArgsRepository")
    public static void injectQuantityBackDropArgsRepository(AlternativeProductsBottomSheetFragment alternativeProductsBottomSheetFragment, QuantityBackDropArgsRepository quantityBackDropArgsRepository) {
        alternativeProductsBottomSheetFragment.quantityBackDropArgsRepository = quantityBackDropArgsRepository;
    }

    /**
     * Every call asks each provider again. Whether two fragments receive the same instance
     * therefore depends on how the provider is scoped, not on this class.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(AlternativeProductsBottomSheetFragment alternativeProductsBottomSheetFragment) {
        // Fields are set one after another, so if a provider throws, the fields after it stay
        // unset.
        injectNavigator(alternativeProductsBottomSheetFragment, this.navigatorProvider.get());
        injectAnalytics(alternativeProductsBottomSheetFragment, this.analyticsProvider.get());
        injectQuantityBackDropArgsRepository(alternativeProductsBottomSheetFragment, this.quantityBackDropArgsRepositoryProvider.get());
    }
}
